/*
 * Holds fixed string keys in two nested groups. The first covers account data such as names,
 * phone, PIN and token header; the second covers courtesy-time values plus two action strings. No
 * code runs here: each constant is a compile-time literal, read as ConstantUtil.AccountUtil.X or
 * ConstantUtil.ServiceUtil.X.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.util;

/**
 * Constantes
 * <p>
 * - Cuenta de Usuario.
 * - Servicio.
 */
public class ConstantUtil {

    /**
     * All values in this group differ from each other, so no two fields overwrite one another when
     * used as keys in the same store.
     */
    public class AccountUtil {

        public static final String ARG_IS_ADDING_NEW_ACCOUNT = "add_account";
        public static final String ACCOUNT_TYPE = "account_type";
        public static final String AUTH_TYPE = "auth_type";

        public static final String DNI = "dni";
        public static final String FIRST_NAME = "firstName";
        public static final String LAST_NAME = "lastName";
        public static final String ID = "id";
        public static final String PHONE = "phone";
        public static final String PIN_CODE = "pinCode";
        public static final String COMPANY_CODE = "companyCode";
        public static final String MY_NETWORK_CODE = "myNetworkCode";

        public static final String TOKEN_HEADER = "tokenHeader"; //Clave para obtener el token en las peticiones al servidor web.
        public static final String EXTRA = "extra"; //Cualquier valor extra puede ser guardado
    }


    public class ServiceUtil {

        public  static final String COURTESY_TIME_FLICK_STATE = "courtesy_time_flick";
        public  static final String COURTESY_TIME_STATE = "courtesy_time_state";
        /**
         * The value is courtesy_time_sec_amount, without the word start, so search by value when
         * tracing where it is used.
         */
        public  static final String COURTESY_TIME_START_SEC_AMOUNT = "courtesy_time_sec_amount";
        public  static final String COURTESY_TIME_AMOUNT = "courtesy_time_amount";
        public  static final String COURTESY_TIME_TOTAL = "courtesy_time_total";
        public  static final String COURTESY_TIME_PROGRESS_AMOUNT = "courtesy_time_progress_amount";
        public  static final String COURTESY_TIME_PROGRESS_MAX = "courtesy_time_progress_max";
        /**
         * The two action strings differ only by the trailing _inverse, so any exact string
         * comparison tells them apart.
         */
        public  static final String COURTESY_TIME_DONE_FILTER = "com.torbelor.tismartcab.driver.action_courtesy_time_start_inverse";

        public static final String COURTESY_TIME_FILTER = "com.torbelor.tismartcab.driver.action_courtesy_time_start";
    }
}
