package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface RatingInteractor {

    interface Callback {
        void onSendRatingSuccess();

        void onSendRatingError(String error);
    }

    /**
     * Sends a comment with an int calification; the allowed range is not enforced here.
     */
    void execute(Callback callback, int calification, String comment, int idService);

}
