package com.alnevex.patiencetrade;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartefedalityActivityTest {

    /** Profile's `qrcode` opens the card, whose image is the QR code of the stored id_client. */
    @Test
    public void cardShowsTheQrCodeOfTheClientId() throws Exception {
        ShellSteps.logIn("3", "103", "yacine", "Yacine Haddad", "3");
        MainActivity main = ShellSteps.startMain(null);
        Intent intent = ShellSteps.tap(ShellSteps.tab(main, R.id.nav_profile), R.id.qrcode);
        CartefedalityActivity card = Robolectric.buildActivity(CartefedalityActivity.class, intent).setup().get();

        ImageView qr = card.findViewById(R.id.qrCodeImageView);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals("3", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
