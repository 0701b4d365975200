package com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.history.data;

/**
 * Declares no fields, so Gson skips every key of the JSON and yields an empty instance.
 */
public class GetServiceTraceResultData {
}
