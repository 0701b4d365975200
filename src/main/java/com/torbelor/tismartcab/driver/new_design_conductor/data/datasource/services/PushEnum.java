/*
 * Maps push notification ids and action labels to named constants. Both lookups scan values() in
 * declaration order, return the first constant whose field equals the argument, and fall back to
 * OTHER when none matches.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.services;

public enum PushEnum {
    NEW_REQUEST("1", "Nueva solicitud de servicio"),
    CANCEL_SERVICE("3", "Cancelar servicio"),
    CLIENT_ACCEPT_SERVICE("7", "Cliente acepto el servicio"),
    NO_ACCEPTED("8", "No Aceptado"),
    NEW_RESERVE("10", "Nueva reserva"),
    CLOSE_SESSION("13", "Cerrar sesión"),
    CANCEL_RESERVE("15", "Cancelar servicio desde la web"),
    DEASSIGNMENT("16","Desasignar servicio"),
    NEW_ASSIGNMENT("17", "Asignar servicio"),
    CHANGE_CONFIGURATION("19", "Cambios de configuración"),
    OTHER("99", "Other"),
    DISMISS_REQUEST("32", "Solicitud cancelada"),
    INBOX("33", ""),
    FORCE_ASSIGNMENT("34", "Se le ha asignado un servicio");


    private String idPush;
    private String action;

    PushEnum(String idPush, String action){
        this.idPush = idPush;
        this.action = action;
    }

    /**
     * For example, "13" returns CLOSE_SESSION and "5" returns OTHER. A null argument matches no
     * constant, because equals(null) is false, so it also gives OTHER.
     */
    public static PushEnum getPushEnumByIdPush(String idPush){
        for(int i=0; i<values().length; i++){
            if(values()[i].idPush.equals(idPush))
                return values()[i];
        }
        return OTHER;
    }

    /**
     * The match is exact and case-sensitive on the full label, so "cancelar servicio" gives OTHER
     * while "Cancelar servicio" gives CANCEL_SERVICE.
     */
    public static PushEnum getPushEnumByAction(String action){
        for(int i=0; i<values().length; i++){
            if(values()[i].action.equals(action))
                return values()[i];
        }
        return OTHER;
    }

    public String getIdPush() {
        return idPush;
    }

    public String getAction() {
        return action;
    }
}
