// Stand-in for the Play Store's billing service (the host program that the served Play Billing
// library binds to; a billing service gets a plain stand-in that answers unpaid). It answers only
// the calls of the app's billing flow over the service's binder protocol: isBillingSupported (1),
// product details (901), purchases (11), buy intent (8) and acknowledge (902). Its listing is
// <data folder>/play-billing.json: the products in Play's product-details JSON form (the data folder
// is the system property "stubs.data", default stubs/data). It holds no purchases unless a test
// adds one (addPurchase); the buy call always answers "user canceled".
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayBillingStandIn extends Binder {
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;

    private static final List<JSONObject> purchases = new ArrayList<>();

    /** No purchases (a fresh account on the store). */
    public static synchronized void reset() {
        purchases.clear();
    }

    /** A test's own purchase of a subscription: listed by the purchases call until reset. */
    public static synchronized void addPurchase(String packageName, String productId) {
        try {
            long now = System.currentTimeMillis();
            purchases.add(new JSONObject().put("orderId", "GPA.0000-" + now + "-" + purchases.size())
                    .put("packageName", packageName).put("productId", productId).put("purchaseTime", now)
                    .put("purchaseState", 0).put("purchaseToken", "token-" + productId + "-" + now)
                    .put("quantity", 1).put("autoRenewing", true).put("acknowledged", false));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return null;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 901 && code != 11 && code != 8 && code != 902) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // api version
        data.readString(); // package name
        reply.writeNoException();
        try {
            switch (code) {
                case 1: // isBillingSupported(type)
                    data.readString();
                    reply.writeInt(OK);
                    return true;
                case 901: { // product details(type, {ITEM_ID_LIST}, extra)
                    data.readString();
                    writeBundle(reply, productDetails(readBundle(data).getStringArrayList("ITEM_ID_LIST")));
                    return true;
                }
                case 11: // purchases(type, continuation token, extra)
                    writeBundle(reply, purchases());
                    return true;
                case 8: { // buy intent(product id, type, payload, extra)
                    Bundle answer = response(USER_CANCELED);
                    answer.putString("DEBUG_MESSAGE", "The purchase was canceled.");
                    writeBundle(reply, answer);
                    return true;
                }
                default: // 902, acknowledge(purchase token, extra)
                    acknowledge(data.readString());
                    writeBundle(reply, response(OK));
                    return true;
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("play-billing.json: " + e, e);
        }
    }

    private static Bundle productDetails(List<String> ids) throws IOException, JSONException {
        String path = System.getProperty("stubs.data", "stubs/data") + "/play-billing.json";
        JSONArray listing = new JSONArray(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        ArrayList<String> details = new ArrayList<>();
        for (int i = 0; i < listing.length(); i++) {
            JSONObject product = listing.getJSONObject(i);
            if (ids != null && ids.contains(product.getString("productId"))) details.add(product.toString());
        }
        Bundle answer = response(OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    private static synchronized Bundle purchases() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            ids.add(purchase.optString("productId"));
            data.add(purchase.toString());
            signatures.add("");
        }
        Bundle answer = response(OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    private static synchronized void acknowledge(String token) throws JSONException {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(token)) purchase.put("acknowledged", true);
        }
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }
}
