/*
 * Turns coordinates into one address string through the platform Geocoder. The string overload
 * parses its text and forwards to the double overload. Every failure path returns an empty string
 * rather than null or an exception: empty or unparseable text, no context, no geocoder, a lookup
 * error, or no result.
 */
package com.landavan.smarthome.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 经纬度反查地址（android.location.Geocoder）。getAddress 会访问网络，需在子线程调用。
 */
public class GetAddressUtil {

    private final Context context;

    public GetAddressUtil(Context context) {
        this.context = context;
    }

    /**
     * @param longitude 经度
     * @param latitude  纬度
     * @return 地址，查不到或经纬度无效时返回 ""
     */
    public String getAddress(String longitude, String latitude) {
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            return "";
        }
        try {
            // Both strings are trimmed before parsing, so " 120.5 " is accepted; text that is not
            // a number lands in the catch and gives "".
            return getAddress(Double.parseDouble(longitude.trim()), Double.parseDouble(latitude.trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * @param longitude 经度
     * @param latitude  纬度
     * @return 地址，查不到时返回 ""
     */
    public String getAddress(double longitude, double latitude) {
        if (context == null || !Geocoder.isPresent()) {
            return "";
        }
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // getFromLocation takes latitude before longitude, the reverse of this method's
            // parameters, and at most one result is requested.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            // The first full address line is preferred; the components below are joined only when
            // that line is missing or empty.
            if (address.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(address.getAddressLine(0))) {
                return address.getAddressLine(0);
            }
            // Components run from the largest region down to the street number, joined with no
            // separator and skipping null or empty parts; if every part is empty the result is "".
            StringBuilder sb = new StringBuilder();
            append(sb, address.getAdminArea());
            append(sb, address.getLocality());
            append(sb, address.getSubLocality());
            append(sb, address.getThoroughfare());
            append(sb, address.getSubThoroughfare());
            return sb.toString();
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }

    private static void append(StringBuilder sb, String part) {
        if (!TextUtils.isEmpty(part)) {
            sb.append(part);
        }
    }
}
