/*
 * Shows the details of one past service in a full-screen dialog. newInstance stores the service id
 * in the fragment arguments, and onCreateView inflates the layout, binds the views, creates the
 * presenter and reads that id back. onStart shows the app version, attaches this view to the
 * presenter and requests the service. The presenter answers through onGetService, which fills the
 * bound views, or through onGetError, which shows an alert that closes the dialog. onDestroy
 * unbinds the views and detaches from the presenter.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.HistoricDetailPresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations.HistoricDetailPresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.IHistoricDetailView;
import com.torbelor.tismartcab.driver.util.AlertUtils;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class HistoricDetailDialog extends DialogFragment implements IHistoricDetailView {
    /**
     * Full class name, also passed to instantiate by newInstance as the class to create.
     */
    public static final String TAG = HistoricDetailDialog.class.getName();

    private Unbinder unbinder;

    private HistoricDetailPresenter mHistoricDetailPresenter;

    /**
     * sdfd parses the service date as day/month/year; sdfs rewrites it with the full month name in
     * the default locale.
     */
    private SimpleDateFormat sdfs = new SimpleDateFormat("dd MMMM yyyy");
    private SimpleDateFormat sdfd = new SimpleDateFormat("dd/MM/yyyy");

    @BindView(R.id.tvHistoricDetailDate)
    protected CustomTextView tvHistoricDetailDate;
    @BindView(R.id.tvHistoricDetailTime)
    protected CustomTextView tvHistoricDetailTime;
    @BindView(R.id.tvHistoricDetailOriginAddress)
    protected CustomTextView tvHistoricDetailOriginAddress;
    @BindView(R.id.tvHistoricDetailDestinationAddress)
    protected CustomTextView tvHistoricDetailDestinationAddress;
    @BindView(R.id.tvHistoricDetailServiceType)
    protected CustomTextView tvHistoricDetailServiceType;
    @BindView(R.id.tvHistoricDetailCarType)
    protected CustomTextView tvHistoricDetailCarType;
    @BindView(R.id.tvHistoricDetailPaymentType)
    protected CustomTextView tvHistoricDetailPaymentType;
    @BindView(R.id.tvHistoricDetailTotal)
    protected CustomTextView tvHistoricDetailTotal;

    @BindView(R.id.btHistoricDetailShowRoute)
    protected CustomButton btHistoricDetailShowRoute;

    @BindView(R.id.tvVersionApp)
    CustomTextView tvVersionApp;

    /**
     * Read from arguments in onCreateView, sent to the presenter in onStart, then replaced by the
     * id of the service that comes back.
     */
    private int idService;

    /**
     * The id goes under "arg_idservice", the key onCreateView reads; fragment arguments are
     * restored when the system re-creates the dialog.
     */
    public static HistoricDetailDialog newInstance(Context context, int idService) {
        Bundle args = new Bundle();
        args.putInt("arg_idservice", idService);

        return (HistoricDetailDialog) DialogFragment.instantiate(context, TAG, args);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_historic_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Configuración del presenter MVP
        mHistoricDetailPresenter = new HistoricDetailPresenterImpl(getActivity());

        // Requires creation through newInstance: without arguments getArguments() returns null and
        // this line throws.
        idService = getArguments().getInt("arg_idservice");

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getPackageInfo can throw for an unknown package name; any failure shows "v -" instead of
        // a version.
        try {
            tvVersionApp.setText("v " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }

        // initialize must come before getService so the presenter has a view to answer; this runs
        // on every onStart, so the service is fetched again each time the dialog returns to the
        // foreground.
        mHistoricDetailPresenter.initialize(this);
        mHistoricDetailPresenter.getService(idService);
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        mHistoricDetailPresenter.deattach();
        super.onDestroy();
    }

    @OnClick(R.id.btHistoricDetailShowRoute)
    protected void showRoute() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only outside taps are blocked; setCancelable is not called, so the back key can still
        // dismiss this dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The window background is replaced once the view exists, using the shared dialog
        // background colour.
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
    }

    @Override
    public void onGetService(ServiceEntity serviceEntity) {
        idService = serviceEntity.getIdService();
        // Fecha del servicio
        try {
            // Parsed with sdfd, then reformatted with sdfs; a date that fails to parse shows "-".
            tvHistoricDetailDate.setText(sdfs.format(sdfd.parse(serviceEntity.getDateService())));
        } catch (ParseException e) {
            e.printStackTrace();
            tvHistoricDetailDate.setText("-");
        }
        // Hora del servicio
        tvHistoricDetailTime.setText(serviceEntity.getTimeService() + " HRS");

        tvHistoricDetailOriginAddress.setText(serviceEntity.getInitialAddress());
        tvHistoricDetailDestinationAddress.setText(serviceEntity.getFinalAddress());
        tvHistoricDetailServiceType.setText(serviceEntity.getServiceType().toUpperCase());
        tvHistoricDetailCarType.setText(serviceEntity.getVehicleType().toUpperCase());
        tvHistoricDetailPaymentType.setText(serviceEntity.getPayType().toUpperCase());
        // Two decimals after "S/ ": 12.5 becomes "S/ 12.50"; String.format uses the default
        // locale, so the decimal separator can be a comma.
        tvHistoricDetailTotal.setText("S/ " + String.format("%.2f", serviceEntity.getServicePrice()));

    }

    @Override
    public void onGetError(String error) {
        // Accepting the alert dismisses with allowStateLoss, so it does not throw even if the
        // activity state has already been saved.
        AlertUtils.showMessage(getActivity(),
                getString(R.string.app_name),
                error,
                getString(R.string.accept),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissAllowingStateLoss();
                    }
                });
    }
}
