/*
 * Reads the logged-in client id from the private "Login" preferences and renders it as a 400 by
 * 400 QR code in an image view. The id goes from preferences through the ZXing writer into a bit
 * matrix, then through BarcodeEncoder into a Bitmap shown on screen. When no id is stored, or it
 * is empty, the image view keeps whatever the layout gives it.
 */
package com.alnevex.patiencetrade;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class CartefedalityActivity extends AppCompatActivity {
    ImageView qrCodeImageView;

    EditText editText;
    Button generateButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cartefedality);


        qrCodeImageView = findViewById(R.id.qrCodeImageView);

        // Récupération des données de connexion et autres données nécessaires
        SharedPreferences loginPreferences = getSharedPreferences("Login", MODE_PRIVATE);
        String clientId = loginPreferences.getString("id_client", null);

        // Skipping both null and empty ids means a code is only drawn for an id that was actually
        // stored at login.
        if(clientId != null && !clientId.isEmpty()){
            try {
                // Encode the client id as a QR code
                String text = clientId;
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                // 400 by 400 is the requested size; BarcodeEncoder then turns each cell of this
                // matrix into one black or white pixel of the bitmap.
                BitMatrix bitMatrix = multiFormatWriter.encode(text, BarcodeFormat.QR_CODE, 400, 400);

                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);

                qrCodeImageView.setImageBitmap(bitmap);
            } catch (WriterException e) {
                // Handle WriterException
                e.printStackTrace();
            }
        }

    }
}
