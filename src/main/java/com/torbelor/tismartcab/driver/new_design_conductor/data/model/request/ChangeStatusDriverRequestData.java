/*
 * Declares no fields, so Gson turns an instance into the empty JSON object {}.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.model.request;

public class ChangeStatusDriverRequestData {
}
