/*
 * Loads terms and conditions through a presenter and shows them as HTML in a full-screen dialog
 * that the back key and outside taps can't close. onCreateView binds the views, creates the
 * presenter with the activity, attaches this fragment as its view, then asks for the text. The
 * presenter answers through onGetTermsAndConditions or onError. Either answer hides the progress
 * bar and shows the close button, which dismisses the dialog. onDestroy detaches the presenter and
 * releases the bindings.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.TermsAndContidionsPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.presenter.implementations.TermsAndConditionsPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces.ITermsAndConditionsView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomTextView;

public class TermsAndConditionsDialogFragment extends DialogFragment implements ITermsAndConditionsView {

    @BindView(R.id.tvTermsAndConditionsDialog)
    protected CustomTextView tvTermsAndConditionsDialog;
    @BindView(R.id.pgbTermsAndConditionsDialog)
    protected ProgressBar pgbTermsAndConditionsDialog;
    @BindView(R.id.btTermsAndConditionsDialog)
    protected CustomButton btTermsAndConditionsDialog;

    private Unbinder unbinder;
    /**
     * Created in onCreateView and detached in onDestroy.
     */
    private TermsAndContidionsPresenter mTermsAndContidionsPresenter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_termsandconditions, container, false);
        unbinder = ButterKnife.bind(this, view);

        mTermsAndContidionsPresenter = new TermsAndConditionsPresenterImpl(getActivity());
        // Attaching this fragment before the request means the presenter has a view to answer.
        mTermsAndContidionsPresenter.initialize(this);
        mTermsAndContidionsPresenter.getTermsAndConditions();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
    }

    @OnClick(R.id.btTermsAndConditionsDialog)
    protected void onClick(){
        // State loss is allowed so the dismiss doesn't throw if the tap comes after state was
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        mTermsAndContidionsPresenter.deattach();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onGetTermsAndConditions(String termsAndConditions) {
        // The button starts out hidden behind the progress bar, and each answer swaps the two.
        pgbTermsAndConditionsDialog.setVisibility(View.GONE);
        btTermsAndConditionsDialog.setVisibility(View.VISIBLE);

        // Below API level 24 only the one-argument fromHtml exists; from 24 on, legacy mode is
        // passed to get the same layout as the older call.
        if (Build.VERSION.SDK_INT < 24){
            tvTermsAndConditionsDialog.setText(Html.fromHtml(termsAndConditions));
        }else{
            tvTermsAndConditionsDialog.setText(Html.fromHtml(termsAndConditions, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    @Override
    public void onError(String error) {
        pgbTermsAndConditionsDialog.setVisibility(View.GONE);
        btTermsAndConditionsDialog.setVisibility(View.VISIBLE);

        // The error text is shown in an alert titled with the app name, and the close button stays
        // visible so the dialog can still be left.
        AlertUtils.showMessageAccept(
                getActivity(),
                R.string.app_name,
                error,
                getString(R.string.accept),
                null,
                null);

    }
}
