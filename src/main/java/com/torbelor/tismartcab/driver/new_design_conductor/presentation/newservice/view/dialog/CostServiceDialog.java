/*
 * Full-screen dialog, which the driver cannot cancel, for reviewing the fare when a service ends.
 * In it the driver can edit waiting time, tolls and parking through ValueDialog, enter a
 * four-field parcel code, and finish the service. The presenter is created in onCreate, attached
 * in onViewCreated and given the fragment arguments in onStart. It then pushes figures and state
 * back through the ICostServiceDialogView methods. Each value change recomputes subtotal,
 * rounding, network balance and total from the stored fields. Finishing sends those figures to the
 * presenter, and on success the OnCostEvent host receives the result bundle before the dialog
 * closes.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.CostServicePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.presenter.implementations.CostServicePresenterImpl;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces.ICostServiceDialogView;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.AlertUtils;
import com.torbelor.tsmviews.views.CustomButton;
import com.torbelor.tsmviews.views.CustomCheckBox;
import com.torbelor.tsmviews.views.CustomEditText;
import com.torbelor.tsmviews.views.CustomTextView;

import java.util.Locale;

/**
 * Implementing TextValueInterface lets ValueDialog deliver entered amounts back through
 * onTextValue.
 */
public class CostServiceDialog extends DialogFragment implements ICostServiceDialogView, ValueDialog.TextValueInterface {
    public static final String TAG = CostServiceDialog.class.getSimpleName();
    @BindView(R.id.tvBase)
    CustomTextView tvBase;
    @BindView(R.id.tvWaitingPrice)
    CustomTextView tvWaitingPrice;
    @BindView(R.id.tvPeaje)
    CustomTextView tvPeaje;
    @BindView(R.id.tvParking)
    CustomTextView tvParking;
    @BindView(R.id.tvDiscount)
    CustomTextView tvDiscount;
    @BindView(R.id.tvTotal)
    CustomTextView tvTotal;
    @BindView(R.id.btEndService)
    CustomButton btEndService;
    @BindView(R.id.ivTypeCard)
    ImageView ivTypeCard;
    @BindView(R.id.tvPaymentType)
    CustomTextView tvPaymentType;
    @BindView(R.id.tvVersionApp)
    CustomTextView tvVersionApp;
    @BindView(R.id.tv_monto_penalida)
    CustomTextView tvMontoPenalida;
    @BindView(R.id.rb_delivery_order)
    CustomCheckBox rbDeliveryOrder;
    @BindView(R.id.ll_penalite)
    LinearLayout llPenalite;
    @BindView(R.id.llCostItemContainerInsurance)
    LinearLayout llCostItemContainerInsurance;
    @BindView(R.id.tvInsurance)
    TextView tvInsurance;
    @BindView(R.id.et_first_pin)
    CustomEditText etFirstPin;
    @BindView(R.id.et_second_pin)
    CustomEditText etSecondPin;
    @BindView(R.id.et_third_pin)
    CustomEditText etThirdPin;
    @BindView(R.id.et_forth_pin)
    CustomEditText etForthPin;
    @BindView(R.id.ll_section_encomienda)
    LinearLayout llSectionEncomienda;
    @BindView(R.id.iv_validateCode)
    ImageView ivValidateCode;
    @BindView(R.id.ll_content_code)
    LinearLayout llContentCode;
    @BindView(R.id.tv_name_destinatario)
    TextView tvNameDestinatario;
    @BindView(R.id.tv_phone_destinatario)
    TextView tvPhoneDestinatario;
    @BindView(R.id.tv_dni_destinatario)
    TextView tvDniDestinatario;
    @BindView(R.id.rr_layout_remi)
    LinearLayout rrLayoutRemi;
    @BindView(R.id.ll_content_taximetro)
    LinearLayout llContentTaximetro;
    @BindView(R.id.tvDiscountTaximetro)
    CustomTextView tvDiscountTaximetro;
    @BindView(R.id.ll_content_my_network_discount)
    LinearLayout llContentMyNetworkDiscount;
    @BindView(R.id.tvMyNetworkDiscount)
    CustomTextView tvMyNetworkDiscount;
    @BindView(R.id.llCostItemContainerVoucherCode)
    LinearLayout llCostItemContainerVoucherCode;
    @BindView(R.id.etVoucherCode)
    CustomEditText etVoucherCode;
    @BindView(R.id.tvDiscountTaximetroDescription)
    CustomTextView tvDiscountTaximetroDescription;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    private CostServicePresenter presenter;
    /**
     * Can stay null; then a successful finish only dismisses the dialog.
     */
    private OnCostEvent onCostEvent;
    /**
     * Waiting rate from onSetCost; onTextValue multiplies it by time to get waitingPrice.
     */
    private double priceTime = 0.0d;
    private double tollPrice = 0.0d;
    private double parkingPrice = 0.0d;
    private double waitingPrice = 0.0d;
    private double baseCost = 0.0d;
    private double discount = 0.0d;
    /**
     * Boxed so it can be null before onSetCost; calculateSubTotal treats null as zero.
     */
    private Double insurance = null;
    private double time = 0.0d;
    /**
     * Initial waiting time from the presenter, replayed through onTextValue at the end of
     * onSetCost.
     */
    private double timeAmount;
    private double montoPenalidad = 0d;
    /**
     * Fraction cut off by roundedAmount in the last recalculation; shown as a deduction and sent
     * with the finish request.
     */
    private double rounding = 0.0d;
    private double subTotal = 0.0d;
    /**
     * Balance offered by the presenter; networkBalanceUsed is the part applied in the last
     * recalculation, reset to 0 by each onSetCost.
     */
    private double networkBalance = 0.0d;
    private double networkBalanceUsed = 0.0d;

    /**
     * Editing is allowed by default; onCreateView overwrites these from configuration entries 19,
     * 20 and 21, so a missing entry leaves editing on.
     */
    private boolean canEditWaitingPrice = true;
    private boolean canEditToll = true;
    private boolean canEditParking = true;

    /**
     * The extras become the fragment arguments that onStart passes to the presenter; a context
     * implementing OnCostEvent is registered as the callback.
     */
    public static CostServiceDialog newInstance(Context context, Bundle extras) {
        CostServiceDialog costServiceDialog = (CostServiceDialog) Fragment.instantiate(context, CostServiceDialog.class.getName(), extras);

        if (context instanceof OnCostEvent) {
            costServiceDialog.setCallback((OnCostEvent) context);
        }
        return costServiceDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the activity as callback when none was set, for instances not built
        // through newInstance.
        presenter = new CostServicePresenterImpl(getActivity(), (DriverApplication) getActivity().getApplication());
        if (onCostEvent == null && getActivity() instanceof OnCostEvent) {
            setCallback((OnCostEvent) getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cost_service, container);
        unbinder = ButterKnife.bind(this, view);
        // The configuration list is iterated without a null check, unlike showVoucherCode. Only
        // the value "1" enables editing; any other value for ids 19 to 21 disables it.
        for (ConfigurationEntity cfg : DriverApplication.getConfiguration()) {
            switch (cfg.getConfigurationID()) {
                case 19:
                    canEditWaitingPrice = cfg.getValue().equals("1");
                    break;
                case 20:
                    canEditToll = cfg.getValue().equals("1");
                    break;
                case 21:
                    canEditParking = cfg.getValue().equals("1");
                    break;
            }
        }

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Register_Dialog_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with no outside-touch cancel, the back key and outside taps cannot close the
        // dialog; it leaves only through a dismiss call.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached after ButterKnife binding so its callbacks find the views. The
        // zero placeholders stay until onSetCost arrives.
        presenter.initialize(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundDefault)));
        tvWaitingPrice.setText(convertToMinFormat(0d, 0d));
        tvPeaje.setText(convertToValueFormat(0d));
        tvParking.setText(convertToValueFormat(0d));
        tvDiscount.setText(convertToValueFormat(0d));
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            tvVersionApp.setText("v " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvVersionApp.setText("v -");
        }
        // Runs on every onStart, so coming back to the dialog pushes the arguments to the
        // presenter again.
        presenter.setInitialData(getArguments());
    }

    @Override
    public void onDestroyView() {
        // The progress dialog is closed before the bindings are released so it does not outlive
        // the view.
        hideProgress();
        unbinder.unbind();
        presenter.deattach();
        super.onDestroyView();
    }

    public void setCallback(OnCostEvent mCallback) {
        onCostEvent = mCallback;
    }

    //Creación de dialog de tiempo de espera, peaje y estacionamiento
    private void viewDialog(String title, ValueDialog.TextValueType type, double value) {
        ValueDialog valueDialog = ValueDialog.newInstance(getActivity(), title, this, type, value);
        valueDialog.show(getActivity().getFragmentManager(), ValueDialog.TAG);
    }

    @Override
    public void showProgress(String message) {
        // Each call creates a new ProgressDialog and replaces the reference; hideProgress
        // dismisses only the latest one.
        progressDialog = ProgressDialog.show(getActivity(), null, message, true, false);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onMessageError(String message) {
        // Re-enables the finish button that onClick disabled, so the driver can try again.
        btEndService.setEnabled(true);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccesFinishService(Bundle extras) {
        if (onCostEvent != null) {
            onCostEvent.onEventDialogRating(extras);
        }
        // dismissAllowingStateLoss lets the dialog close even after the fragment state has been
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onSetCost(double baseCost, double discount, double priceTime, double total, double timeAmount, double montoPenalidad, double insurance, double networkBalance) {
        tvBase.setText(convertToValueFormat(baseCost));
        // A positive discount is shown with the negative format as a deduction; zero or less uses
        // the plain format.
        if (discount > 0) {
            tvDiscount.setText(convertToValueFormatNegative(discount));
        } else {
            tvDiscount.setText(convertToValueFormat(discount));
        }
        tvTotal.setText(convertToValueFormat(total));
        this.baseCost = baseCost;
        this.discount = discount;
        this.priceTime = priceTime;
        this.timeAmount = timeAmount;
        this.montoPenalidad = montoPenalidad;
        this.insurance = insurance;
        this.networkBalance = networkBalance;
        this.networkBalanceUsed = 0;

        // The row is hidden for zero or less, but the stored value is still added by
        // calculateSubTotal.
        if (insurance <= 0.0) {
            llCostItemContainerInsurance.setVisibility(View.GONE);
            tvInsurance.setText("");
        } else {
            llCostItemContainerInsurance.setVisibility(View.VISIBLE);
            tvInsurance.setText(convertToValueFormat(insurance));
        }

        onTextValue(this.timeAmount, ValueDialog.TextValueType.WAITING_TIME);
    }

    @Override
    public void onViewMontPenalidadEncomienda(double montoPenalidad) {
        tvMontoPenalida.setText(convertToValueFormat(montoPenalidad));
    }

    @Override
    public void setPaymentType(String paymentType, int imgPaymentType) {
        tvPaymentType.setText(paymentType);
        ivTypeCard.setImageResource(imgPaymentType);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered after the view is bound. Checking the option shows the penalty row and clears
        // and locks the code fields; unchecking unlocks them. In both cases the presenter is told
        // the new state.
        rbDeliveryOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llPenalite.setVisibility(View.VISIBLE);
                    disableCodeEncomienda();
                } else {
                    llPenalite.setVisibility(View.GONE);
                    enableCodeEncomienda();
                }
                presenter.checkDeliveryEncomienda(isChecked);
            }
        });
    }

    private void enableCodeEncomienda() {
        etFirstPin.setEnabled(true);
        etSecondPin.setEnabled(true);
        etThirdPin.setEnabled(true);
        etForthPin.setEnabled(true);
        etFirstPin.requestFocus();
    }

    private void disableCodeEncomienda() {
        // Resource id 0 clears the validation icon.
        ivValidateCode.setImageResource(0);
        etFirstPin.setText("");
        etSecondPin.setText("");
        etThirdPin.setText("");
        etForthPin.setText("");
        etFirstPin.setEnabled(false);
        etSecondPin.setEnabled(false);
        etThirdPin.setEnabled(false);
        etForthPin.setEnabled(false);
    }

    @Override
    public void visibleViewEnterCodeEncomienda() {
        llSectionEncomienda.setVisibility(View.VISIBLE);
    }

    @Override
    public void visibleViewEnterCodeEncomiendaActiveCheckMontoPenalidad() {
        // Shows the parcel section but hides the code inputs inside it.
        llSectionEncomienda.setVisibility(View.VISIBLE);
        llContentCode.setVisibility(View.GONE);
    }

    @Override
    public void onTextValue(Double value, ValueDialog.TextValueType textValueType) {
        switch (textValueType) {
            case WAITING_TIME:
                time = value;
                waitingPrice = priceTime * time;
                tvWaitingPrice.setText(convertToMinFormat(time, waitingPrice));
                break;
            case TOLL:
                tollPrice = value;
                tvPeaje.setText(convertToValueFormat(value));
                break;
            case PARKING:
                parkingPrice = value;
                tvParking.setText(convertToValueFormat(value));
                break;
        }

        calculateSubTotal();
        showRounding(rounding);
        showNetworkBalanceUser(networkBalanceUsed);

        tvTotal.setText(convertToValueFormat(calculateTotal()));
    }

    @OnClick({R.id.btEndService, R.id.tvWaitingPrice, R.id.tvPeaje, R.id.tvParking})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btEndService:
                // The button stays disabled until onMessageError or messageErrorDelivery
                // re-enables it. The figures are recomputed so the values sent match the screen,
                // and a blank voucher code is sent as null.
                btEndService.setEnabled(false);
                calculateSubTotal();
                showRounding(rounding);
                showNetworkBalanceUser(networkBalanceUsed);
                tvTotal.setText(convertToValueFormat(calculateTotal()));
                presenter.onFinishService(baseCost, calculateTotal(), waitingPrice, tollPrice, parkingPrice, time, discount, montoPenalidad, insurance, etVoucherCode.getText().toString().trim().isEmpty() ? null : etVoucherCode.getText().toString().trim(), rounding, networkBalanceUsed);
                break;
            case R.id.tvWaitingPrice:
                // When the configuration disables editing, the tap is ignored; otherwise
                // ValueDialog opens with the current value.
                if (canEditWaitingPrice) {
                    String timeTitle = getString(R.string.time_waiting);
                    viewDialog(timeTitle, ValueDialog.TextValueType.WAITING_TIME, time);
                }
                break;
            case R.id.tvPeaje:
                if (canEditToll) {
                    String tollTitle = getString(R.string.peajes);
                    viewDialog(tollTitle, ValueDialog.TextValueType.TOLL, tollPrice);
                }
                break;
            case R.id.tvParking:
                if (canEditParking) {
                    String dialog = getString(R.string.parking);
                    viewDialog(dialog, ValueDialog.TextValueType.PARKING, parkingPrice);
                }
                break;
        }
    }

    @SuppressLint("StringFormatMatches")
    private String convertToMinFormat(double time, double amount) {
        // Arguments fill the cost_time_format resource in order: time, two single-space strings,
        // then amount. Locale.ENGLISH keeps '.' as the decimal separator on any device locale.
        return String.format(Locale.ENGLISH, getString(R.string.cost_time_format), time, " ", " ", amount);
    }

    private String convertToValueFormat(double amount) {
        return String.format(Locale.ENGLISH, getString(R.string.cost_value_format), amount);
    }

    private String convertToValueFormatNegative(double amount) {
        return String.format(Locale.ENGLISH, getString(R.string.cost_value_negative_format), amount);
    }

    /**
     * Attached only after a failed validation: tapping the error icon clears all four fields and
     * puts focus back on the first.
     */
    private View.OnClickListener ivValidateCodeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            etFirstPin.getText().clear();
            etSecondPin.getText().clear();
            etThirdPin.getText().clear();
            etForthPin.getText().clear();
            etFirstPin.requestFocus();
        }
    };

    @Override
    public void errorCodeValidate() {
        ivValidateCode.setVisibility(View.VISIBLE);
        ivValidateCode.setImageResource(R.drawable.ic_check_error);
        // Errors show the icon in retry mode and colour all four fields red.
        ivValidateCode.setOnClickListener(ivValidateCodeOnClickListener);

        etFirstPin.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorErrorValidateCode));
        etSecondPin.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorErrorValidateCode));
        etThirdPin.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorErrorValidateCode));
        etForthPin.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorErrorValidateCode));
    }

    @Override
    public void validateSuccess() {
        // Once the code is accepted, the delivery option, the code fields and the retry listener
        // are all locked out.
        rbDeliveryOrder.setEnabled(false);
        ivValidateCode.setVisibility(View.VISIBLE);
        ivValidateCode.setOnClickListener(null);
        ivValidateCode.setImageResource(R.drawable.ic_check_blanco);

        etFirstPin.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        etSecondPin.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        etThirdPin.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        etForthPin.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        etFirstPin.setEnabled(false);
        etSecondPin.setEnabled(false);
        etThirdPin.setEnabled(false);
        etForthPin.setEnabled(false);
    }

    /**
     * A non-empty entry moves focus to the next field and asks the presenter to validate all four
     * fields together. Clearing one of the first three fields triggers nothing.
     */
    @OnTextChanged(value = R.id.et_first_pin, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onTextChangeCodefirst(CharSequence s) {
        if (s.toString().length() > 0) {
            etSecondPin.requestFocus();
            presenter.validateCode(etFirstPin, etSecondPin, etThirdPin, etForthPin);
        }
    }

    @OnTextChanged(value = R.id.et_second_pin, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onTextChangeCodeSecond(CharSequence s) {
        if (s.toString().length() > 0) {
            etThirdPin.requestFocus();
            presenter.validateCode(etFirstPin, etSecondPin, etThirdPin, etForthPin);
        }
    }

    @OnTextChanged(value = R.id.et_third_pin, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onTextChangeCodeThir(CharSequence s) {
        if (s.toString().length() > 0) {
            etForthPin.requestFocus();
            presenter.validateCode(etFirstPin, etSecondPin, etThirdPin, etForthPin);
        }
    }

    @OnTextChanged(value = R.id.et_forth_pin, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onTextChangeCodeForth(CharSequence s) {
        // Unlike the first three fields, this one validates on any change, including the clears
        // done by disableCodeEncomienda and the retry listener.
        presenter.validateCode(etFirstPin, etSecondPin, etThirdPin, etForthPin);
    }

    @Override
    public void messageErrorDelivery() {
        // Re-enables finishing, which onClick disabled, and explains why the service could not be
        // closed.
        btEndService.setEnabled(true);
        AlertUtils.showMessageAccept(getActivity(), null, "No puede terminar el servicio sin registrar el codigo correcto o marcando la opción 'No se pudo entregar' ", R.string.accept, null);
    }

    @Override
    public void onDataEncomeindaDestinatario(EncomiendaEntity encomiendaEntity) {
        // Shows the receiver block and fills it from the parcel entity.
        rrLayoutRemi.setVisibility(View.VISIBLE);
        tvNameDestinatario.setText(encomiendaEntity.getReceiverName());
        tvPhoneDestinatario.setText(encomiendaEntity.getReceiverCellphone());
        tvDniDestinatario.setText(encomiendaEntity.getDocumentNumber());
    }

    @OnClick(R.id.llCallDestinatario)
    protected void onCallDestinatario() {
        // ACTION_CALL dials straight away and needs the CALL_PHONE permission; without it
        // startActivity throws a SecurityException and the dialer is opened instead.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvPhoneDestinatario.getText().toString().trim()));
        try {
            startActivity(intent);
        } catch (SecurityException ex) {
            // Reuses the same tel: URI so the dialer opens with the number filled in.
            startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
        }
    }

    /**
     * Implemented by the host to receive the finish result; onSuccesFinishService forwards the
     * presenter's bundle to it.
     */
    public interface OnCostEvent {
        void onEventDialogRating(Bundle extras);
    }

    @Override
    public void showVoucherCode() {
        // Only configuration entry 50 matters, and the first match decides. Boolean.parseBoolean
        // shows the field only for "true" in any case, unlike the "1" check in onCreateView. If no
        // entry 50 exists, the field is left as it was.
        if (DriverApplication.getConfiguration() != null) {
            for (ConfigurationEntity cfg : DriverApplication.getConfiguration()) {
                if (cfg.getConfigurationID() == 50) {
                    if (Boolean.parseBoolean(cfg.getValue())) {
                        llCostItemContainerVoucherCode.setVisibility(View.VISIBLE);
                        etVoucherCode.getText().clear();
                    } else {
                        hideVoucherCode();
                    }
                    return;
                }
            }
        } else {
            hideVoucherCode();
        }
    }

    @Override
    public void hideVoucherCode() {
        llCostItemContainerVoucherCode.setVisibility(View.GONE);
        // Clearing the text makes onClick send a null voucher code.
        etVoucherCode.getText().clear();
    }

    private String stringFormatWithSymbolNegative(double amount) {
        // Fixed "S/ -" prefix with two decimals; callers pass the deduction as a non-negative
        // amount.
        return String.format(Locale.ENGLISH, "S/ -%.2f", amount);
    }

    private double calculateTotal() {
        // Parking and toll are added after rounding and after the network balance, so they are
        // never rounded or paid from the balance.
        return subTotal + parkingPrice + tollPrice;
    }

    /**
     * Example: base 10, waiting 2.3, penalty 0, insurance 1, discount 0.4 give 12.9. With a
     * balance of 5.2 rounded to 5.0, all 5.0 is used, leaving 7.9. subTotal is 7.5 and rounding is
     * 0.4.
     */
    private void calculateSubTotal() {
        double base = baseCost + waitingPrice;
        base = base + montoPenalidad;
        base = base + (insurance == null ? 0 : insurance);
        base = base - discount;

        double amountNetworkBalanceUsed = calculateNetworkBalanceUsed(base);
        base = base - amountNetworkBalanceUsed;
        networkBalanceUsed = amountNetworkBalanceUsed;

        subTotal = roundedAmount(base);
        rounding = base - subTotal;
    }

    private double calculateNetworkBalanceUsed(double subTotal) {
        // Caps balance use at the amount due, after rounding the balance down to a half unit. For
        // example, due 3.2 with balance 5.2 uses 3.2 and leaves 0. A negative amount due is
        // returned as is, which also brings the remainder to 0.
        return subTotal < roundedAmount(networkBalance) ? subTotal : roundedAmount(networkBalance);
    }

    /**
     * Rounds down to the nearest 0.5: 7.9 becomes 7.5, 7.4 becomes 7.0 and 7.5 stays 7.5. Negative
     * amounts go further down, so -0.3 becomes -0.5.
     */
    private double roundedAmount(double amount) {
        double floor = Math.floor(amount);
        double decimals = amount - floor;
        return floor + (decimals < 0.5 ? 0 : 0.5D);
    }

    /**
     * Receives the rounding amount; the row is always made visible, even when the rounding is 0.
     */
    private void showRounding(double discount) {
        llContentTaximetro.setVisibility(View.VISIBLE);
        tvDiscountTaximetro.setText(stringFormatWithSymbolNegative(discount));
    }

    private void showNetworkBalanceUser(double amount) {
        // The row is shown only for a positive amount; otherwise it is hidden.
        if (amount > 0) {
            llContentMyNetworkDiscount.setVisibility(View.VISIBLE);
            // Formats the field rather than the argument; every caller passes networkBalanceUsed,
            // so the two hold the same value.
            tvMyNetworkDiscount.setText(stringFormatWithSymbolNegative(networkBalanceUsed));
        } else {
            llContentMyNetworkDiscount.setVisibility(View.GONE);
        }
    }
}
