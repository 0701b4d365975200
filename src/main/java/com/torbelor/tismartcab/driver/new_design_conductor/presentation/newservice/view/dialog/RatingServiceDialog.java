/*
 * Shows a full-screen dialog that cannot be cancelled, where the driver gives a whole-star rating
 * and a comment for a service, and passes them to a RatingPresenter. The service id comes from the
 * "idService" argument, read in onStart right after the presenter is given this view. The
 * presenter then drives the dialog back through the IRatingView methods to show or hide progress,
 * report errors, or close. Closing hides the keyboard, tells the host activity through
 * OnRatingFinishedCallback, and dismisses the dialog even after state is saved. Views are bound
 * with ButterKnife in onCreateView and unbound in onDestroyView, after any progress dialog is
 * dismissed.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.RatingPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations.RatingPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IRatingView;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

public class RatingServiceDialog extends DialogFragment implements IRatingView {

    public static final String TAG = RatingServiceDialog.class.getSimpleName();
    private Unbinder unbinder;
    private RatingPresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * Set only when the host implements OnRatingFinishedCallback; otherwise it stays null.
     */
    private OnRatingFinishedCallback callback;
    /**
     * Stays 0 when the arguments lack "idService" or are absent.
     */
    private int idService;

    @BindView(R.id.rbRating)
    RatingBar rbRating;
    @BindView(R.id.etComments)
    CustomEditText etComments;
    @BindView(R.id.tvVersionApp)
    CustomTextView tvVersionApp;

    private RatingBar.OnRatingBarChangeListener ratingListener
            = new RatingBar.OnRatingBarChangeListener() {
        public void onRatingChanged( RatingBar ratingBar,  float rating,  boolean fromUser) {
        }
    };

    /**
     * Fragment.instantiate builds the dialog by class name and attaches args as its arguments
     * bundle, so args should carry the "idService" int.
     */
    public static RatingServiceDialog newInstance(Context context, Bundle args) {
        return (RatingServiceDialog) RatingServiceDialog.instantiate(context,
                RatingServiceDialog.class.getName(),
                args);
    }

    /**
     * Both onAttach overloads capture the callback, because older API levels call only the
     * Activity version.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof OnRatingFinishedCallback) {
            callback = (OnRatingFinishedCallback) context;
        }
    }

    @SuppressWarnings("deprecation")
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof OnRatingFinishedCallback) {
            callback = (OnRatingFinishedCallback) activity;
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RatingPresenterImpl(getActivity());
    }

    @Override @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Full-screen style with no title. Together with setCancelable(false) and no outside-touch
        // cancel, neither back nor outside taps dismiss it, so it closes only through closeDialog.
        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating_service, container);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        presenter = new RatingPresenterImpl(getActivity());
        rbRating.setOnRatingBarChangeListener(ratingListener);
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
        // A RatingBar's progress drawable is a LayerDrawable with background, secondary-progress
        // and progress layers at indexes 0, 1 and 2. Filled stars are tinted white, partial stars
        // grey, and empty stars a translucent grey (alpha 0x99).
        LayerDrawable stars = (LayerDrawable) rbRating.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(Color.parseColor("#AAAAAA"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(Color.parseColor("#99AAAAAA"), PorterDuff.Mode.SRC_ATOP);
    }

    @Override public void onStart() {
        super.onStart();
        // The view is handed to the presenter on every start, and idService is read before the
        // user can reach the rate button.
        presenter.initialize(this);
        if (getArguments() != null) {
            idService = getArguments().getInt("idService", 0);
        }
        // If the package lookup fails for any reason, the label falls back to "v -" and the dialog
        // still shows.
        try {
            tvVersionApp.setText("v " + getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0)
                    .versionName);
        } catch (Exception ex){
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
    }

    @Override public void onDestroyView() {
        // The progress dialog is dismissed first so it does not outlive the dialog's views.
        hideProgress();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.bt_rating_service)
    protected void onClickRating(){
        // getRating returns a float, and the cast truncates it. A rating of 3.5 is sent as 3, and
        // anything below 1 becomes 0, which shows a toast instead of sending.
        int calification = (int) rbRating.getRating();
        if(calification == 0){
            Toast.makeText(getActivity(), "Debe de calificar al cliente", Toast.LENGTH_SHORT).show();
        } else {
            // The comment is sent as typed and may be empty.
            presenter.sendCalification(calification, etComments.getText().toString(), idService);
        }
    }

    @Override public void closeDialog() {
        // Hiding the keyboard is best-effort. A null activity or view throws here, the exception
        // is printed, and closing continues.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        // The host is told before dismissing. dismissAllowingStateLoss lets the dialog close even
        // after onSaveInstanceState has run.
        callback.onRatingFinished();
        dismissAllowingStateLoss();
    }

    @Override public void showErrorMessage(String message) {
        Log.d(TAG, message);
        // The message is always logged, but the toast appears only while the dialog is attached to
        // an activity.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void showProgress(String message) {
        // Shows an indeterminate, non-cancelable spinner. Its reference is kept so hideProgress
        // and onDestroyView can dismiss it.
        progressDialog = ProgressDialog.show(getActivity(), null, message, true, false);
    }

    @Override public void hideProgress() {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
    }

    // == Listeners / Interfaces
    public interface OnRatingFinishedCallback {
        /**
         * Implemented by the host activity and called from closeDialog each time the rating flow
         * finishes.
         */
        void onRatingFinished();
    }
}
