// Stand-in for the country-code picker view (com.country.picker, not served). It shows the selected
// country as "ISO +code"; a tap opens a list of the countries in the app's own country data
// (assets/country_codes.json: CODE1 = ISO code, ISD = dialling code) and the choice becomes the
// selection. The number in the registered EditText is checked with libphonenumber.
package com.country.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Construction reads the asset list, keeps only entries that have both codes, sorts them by
 * display name in the default locale, and selects the default locale's region if it is listed,
 * else the first entry. A missing or malformed asset leaves the list empty. Then nothing is
 * selected, the view shows no text, both getters return "", isValidFullNumber is false and the
 * dialog opens with no items.
 */
public class CountryCodePicker extends TextView {

    public interface DialogEventsListener {
        void onCcpDialogOpen(Dialog dialog);

        void onCcpDialogDismiss(DialogInterface dialogInterface);

        void onCcpDialogCancel(DialogInterface dialogInterface);
    }

    private static final class Country {
        final String nameCode;
        final String phoneCode;
        final String name;

        Country(String nameCode, String phoneCode) {
            this.nameCode = nameCode;
            this.phoneCode = phoneCode;
            this.name = new Locale("", nameCode).getDisplayCountry();
        }
    }

    private final List<Country> countries = new ArrayList<>();
    private Country selected;
    private EditText carrierNumberEditText;
    private DialogEventsListener dialogEventsListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        loadCountries();
        selected = findByNameCode(Locale.getDefault().getCountry());
        if (selected == null && !countries.isEmpty()) {
            selected = countries.get(0);
        }
        showSelection();
        setOnClickListener(v -> showDialog());
    }

    private void loadCountries() {
        try (InputStream in = getContext().getAssets().open("country_codes.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String nameCode = item.optString("CODE1").trim().toUpperCase(Locale.ROOT);
                String phoneCode = item.optString("ISD").replace("+", "").trim();
                if (!nameCode.isEmpty() && !phoneCode.isEmpty()) {
                    countries.add(new Country(nameCode, phoneCode));
                }
            }
        } catch (IOException | JSONException e) {
            countries.clear();
        }
        countries.sort(Comparator.comparing(country -> country.name));
    }

    private Country findByNameCode(String nameCode) {
        for (Country country : countries) {
            if (country.nameCode.equalsIgnoreCase(nameCode)) {
                return country;
            }
        }
        return null;
    }

    private void showSelection() {
        setText(selected == null ? "" : selected.nameCode + " +" + selected.phoneCode);
    }

    private void showDialog() {
        String[] items = new String[countries.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = countries.get(i).name + " (+" + countries.get(i).phoneCode + ")";
        }
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setItems(items, (d, which) -> {
                    selected = countries.get(which);
                    showSelection();
                })
                .create();
        dialog.setOnCancelListener(d -> {
            if (dialogEventsListener != null) dialogEventsListener.onCcpDialogCancel(d);
        });
        dialog.setOnDismissListener(d -> {
            if (dialogEventsListener != null) dialogEventsListener.onCcpDialogDismiss(d);
        });
        dialog.show();
        if (dialogEventsListener != null) dialogEventsListener.onCcpDialogOpen(dialog);
    }

    public void setDialogEventsListener(DialogEventsListener listener) {
        dialogEventsListener = listener;
    }

    public void registerCarrierNumberEditText(EditText editText) {
        carrierNumberEditText = editText;
    }

    /**
     * Picks the country of a dialling code; where several share it, the one libphonenumber names
     * as its main region.
     */
    public void setCountryForPhoneCode(int phoneCode) {
        String code = String.valueOf(phoneCode);
        Country country = findByNameCode(PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phoneCode));
        if (country == null || !country.phoneCode.equals(code)) {
            country = null;
            for (Country candidate : countries) {
                if (candidate.phoneCode.equals(code)) {
                    country = candidate;
                    break;
                }
            }
        }
        if (country != null) {
            selected = country;
            showSelection();
        }
    }

    public String getSelectedCountryCodeWithPlus() {
        return selected == null ? "" : "+" + selected.phoneCode;
    }

    public String getSelectedCountryNameCode() {
        return selected == null ? "" : selected.nameCode;
    }

    public boolean isValidFullNumber() {
        if (carrierNumberEditText == null || selected == null) {
            return false;
        }
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            return util.isValidNumber(util.parse(carrierNumberEditText.getText().toString(), selected.nameCode));
        } catch (NumberParseException e) {
            return false;
        }
    }
}
