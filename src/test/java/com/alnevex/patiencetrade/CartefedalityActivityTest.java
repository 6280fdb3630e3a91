/*
 * Checks the loyalty card screen against the client id in preferences. The first test reaches the
 * screen through the profile tab's button and reads back the drawn QR code. The second opens the
 * screen directly with no client stored.
 */
package com.alnevex.patiencetrade;

import static com.alnevex.patiencetrade.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alnevex.patiencetrade.Fragment.ProfileFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartefedalityActivityTest {

    @Rule
    public final Shop.Screens screens = new Shop.Screens();

    /** Profile's `qrcode` opens the card, whose image is the QR code of the stored id_client. */
    @Test
    public void cardShowsTheQrCodeOfTheClientId() throws Exception {
        client("yacine");
        MainActivity main = shell().get();
        tab(main, R.id.nav_profile, ProfileFragment.class);
        // tap returns the intent the button started; open builds the card activity from that
        // intent.
        CartefedalityActivity card = open(CartefedalityActivity.class, tap(main, R.id.qrcode)).get();

        ImageView qr = card.findViewById(R.id.qrCodeImageView);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, with stride equal to the width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing reads luminance from those packed ARGB values.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The decoded text must equal the stored id_client, here "3".
        assertEquals("3", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    /** With no client stored the card opens and draws no code. */
    @Test
    public void noStoredClientDrawsNoCode() {
        // Built without the profile's intent and with no login stored, the screen must still open.
        CartefedalityActivity card = Robolectric.buildActivity(CartefedalityActivity.class).setup().get();
        assertNull(card.<ImageView>findViewById(R.id.qrCodeImageView).getDrawable());
    }
}
