/*
 * Dialog that offers to open navigation to a fixed coordinate in Waze or Google Maps, or to close
 * without navigating. newInstance puts latitude and longitude into the arguments Bundle, and
 * onActivityCreated reads them back into fields. The click handlers, bound by ButterKnife in
 * onCreateView, build a navigation URI from those fields and launch an ACTION_VIEW intent. Each of
 * the three buttons dismisses the dialog, and onDestroyView releases the binding.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbelor.tismartcab.driver.R;

import java.util.Locale;

public class NavigationDialog extends DialogFragment {

    private Unbinder unbinder;
    private static final String ARG_LAT = "arg-latitude";
    private static final String ARG_LNG = "arg-longitude";
    public static final String TAG = "NavigationDialog";

    private double lat;
    private double lng;

    /**
     * Coordinates travel through the arguments Bundle rather than constructor fields, so they are
     * restored if the system recreates the fragment.
     */
    public static NavigationDialog newInstance(Context context, double lat, double lng) {
        NavigationDialog dialog = new NavigationDialog();

        Bundle bundle = new Bundle();
        bundle.putDouble(ARG_LAT, lat);
        bundle.putDouble(ARG_LNG, lng);

        dialog.setArguments(bundle);

        return dialog;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with setCanceledOnTouchOutside(false), back presses and outside taps do not
        // close the dialog, so only the three buttons do.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_navigation, container);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorDialogBackgroundNavigation)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With an empty Bundle, lat and lng keep their default value of 0.0.
        if (!getArguments().isEmpty()) {
            lat = getArguments().getDouble(ARG_LAT);
            lng = getArguments().getDouble(ARG_LNG);
        }
    }

    @OnClick(R.id.btWaze)
    protected void handleWazeClick() {
        // Locale.ENGLISH fixes a dot decimal separator. For example, lat -12.5 and lng -77.25
        // format as -12.500000,-77.250000, and Uri.encode then turns the comma into %2C.
        String url = TextUtils.concat("waze://?ll=",
                Uri.encode(String.format(Locale.ENGLISH, "%f,%f", lat, lng), "UTF-8") + "&navigate=yes")
                .toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // resolveActivity returns null when no installed app handles the waze scheme, which
        // selects the web-link branch.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // Waze app not installed: fall back to the web link
            url = TextUtils.concat("https://waze.com/ul?ll=",
                    Uri.encode(String.format(Locale.ENGLISH, "%f,%f", lat, lng), "UTF-8") + "&navigate=yes")
                    .toString();
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }

        // This always runs after either launch branch; the state-loss variant does not throw if
        // the activity has already saved its state.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btNavigation)
    protected void handleNavigationClick() {
        String url = TextUtils.concat("google.navigation:q=",
                Uri.encode(String.format(Locale.ENGLISH, "%f,%f", lat, lng), "UTF-8") + "&navigate=yes")
                .toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Restricting the intent to the Maps package makes resolveActivity return null when that
        // app is absent, so the toast is shown instead of letting another app open the link.
        intent.setPackage("com.google.android.apps.maps");

        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "La aplicación Maps no está disponible", Toast.LENGTH_SHORT).show();
        }

        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btnCancel)
    protected void handleCancel() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding detaches the button listeners; the Unbinder throws if it is unbound twice.
        unbinder.unbind();
    }
}
