/*
 * Shows instalment payment plans for a product in Arabic or French. onCreate reads a list of 36
 * amount strings passed in the launching intent and reads the saved language from the "lang"
 * preferences. It then binds the header, label and text views and fills them. Twelve views get
 * fixed plan labels, two get titles, and twelve get three-line texts that join list entries with
 * captions. All work happens once in onCreate, and nothing is refreshed later.
 */
package com.alnevex.patiencetrade;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Commentpayer extends AppCompatActivity {
    /**
     * Each duration from 3 to 24 months has a pair of views: a plain one and one whose name ends
     * in 0, for a second set of plans. The mois views hold labels and the comment views hold the
     * amounts.
     */
    TextView mois3 , mois30 , mois6 , mois60 , mois9  , mois90 , mois12 , mois120,mois18 , mois180 , mois24 , mois240, titre,titre0,comment3mois,comment3mois0,comment6mois,comment6mois0,comment9mois,comment9mois0,comment12mois,comment12mois0,comment18mois,comment18mois0,comment24mois,comment24mois0;
    /**
     * Language code read from preferences; only the exact value "arabe" selects the Arabic texts.
     */
    String langue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commentpayer);

        // getExtras returns null when the intent carries no extras, and the next line then throws
        // NullPointerException, so callers must put the list under the key "array".
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The list must hold at least 36 strings in triples of total amount, advance and monthly
        // instalment. Indices 0-17 feed the 3, 6, 9, 12, 18 and 24 month views; indices 18-35 feed
        // the same durations for the views whose names end in 0. Fewer entries throw
        // IndexOutOfBoundsException.
        ArrayList<String> produit = extras.getStringArrayList("array");


        // Uses the same "lang" file and "langue" key as ContactActivity, so one stored language
        // applies to both screens.
        SharedPreferences prefs = getSharedPreferences("lang", MODE_PRIVATE);
        langue = prefs.getString("langue", null);
        // A missing value falls back to Arabic, which also keeps the equals call below from
        // failing on null.
        if (langue == null)
        {
           langue = "arabe";
        }

        // Lookups must follow setContentView. An id absent from activity_commentpayer yields null
        // and a crash on the first setText.
        mois3=findViewById(R.id.mois3);
        mois30=findViewById(R.id.mois30);
        mois6=findViewById(R.id.mois6);
        mois60=findViewById(R.id.mois60);
        mois9=findViewById(R.id.mois9);
        mois90=findViewById(R.id.mois90);
        mois12=findViewById(R.id.mois12);
        mois120=findViewById(R.id.mois120);
        mois18=findViewById(R.id.mois18);
        mois180=findViewById(R.id.mois180);
        mois24=findViewById(R.id.mois24);
        mois240=findViewById(R.id.mois240);

        titre=findViewById(R.id.titre);
        titre0=findViewById(R.id.titre0);
        comment3mois=findViewById(R.id.comment3mois);
        // The fields ending in 0 take their layout ids, which put the 0 after "mois", as in
        // comment3mois0.
        comment3mois0=findViewById(R.id.comment3mois0);
        comment6mois=findViewById(R.id.comment6mois);
        comment6mois0=findViewById(R.id.comment6mois0);
        comment9mois=findViewById(R.id.comment9mois);
        comment9mois0=findViewById(R.id.comment9mois0);
        comment12mois=findViewById(R.id.comment12mois);
        comment12mois0=findViewById(R.id.comment12mois0);
        comment18mois=findViewById(R.id.comment18mois);
        comment18mois0=findViewById(R.id.comment18mois0);
        comment24mois=findViewById(R.id.comment24mois);
        comment24mois0=findViewById(R.id.comment24mois0);

        // Arabic for "arabe", French for any other value, with the same figures.
        if (langue.equals("arabe"))
        {
            mois3.setText("تسديد لمدة 3 أشهر");
            mois30.setText("تسديد لمدة 3 أشهر بدون تسبيق");
            mois6.setText("تسديد لمدة 6 أشهر");
            mois60.setText("تسديد لمدة 6 أشهر بدون تسبيق");
            mois9.setText("تسديد لمدة 9 أشهر");
            mois90.setText("تسديد لمدة 9 أشهر بدون تسبيق");
            mois12.setText("تسديد لمدة 12 أشهر");
            mois120.setText("تسديد لمدة 12 أشهر بدون تسبيق");
            mois18.setText("تسديد لمدة 18 أشهر");
            mois180.setText("تسديد لمدة 18 أشهر بدون تسبيق");
            mois24.setText("تسديد لمدة 24 أشهر");
            mois240.setText("تسديد لمدة 24 أشهر بدون تسبيق");

            titre.setText("كيف يتم التسديد بالتقسيط ");
            titre0.setText("للزبائن المخليصين");

            // Each text joins three list entries as they are, with a currency suffix, so the list
            // must already hold formatted numbers; a null entry shows as the word null. The plain
            // 3-month text is the only one worded as having no surcharge, in both languages.
            comment3mois.setText("المبلغ على 3 أشهر بدون زيادة: "
                    + produit.get(0) + " دج\n"
                    + "يتم تسبيق : " + produit.get(1) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(2) + " دج\n" );
            // Plain views take the triple starting at 3k, where k counts the durations 3, 6, 9,
            // 12, 18 and 24 from 0. For example, the 9-month view has k=2 and reads indices 6, 7
            // and 8.
            comment6mois.setText("المبلغ على 6 أشهر: "
                    + produit.get(3) + " دج\n"
                    + "يتم تسبيق : " + produit.get(4) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(5) + " دج\n" );
            comment9mois.setText("المبلغ على 9 أشهر: "
                    + produit.get(6) + " دج\n"
                    + "يتم تسبيق : " + produit.get(7) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(8) + " دج\n" );
            comment12mois.setText("المبلغ على 12 أشهر: "
                    + produit.get(9) + " دج\n"
                    + "يتم تسبيق : " + produit.get(10) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(11) + " دج\n" );
            comment18mois.setText("المبلغ على 18 أشهر: "
                    + produit.get(12) + " دج\n"
                    + "يتم تسبيق : " + produit.get(13) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(14) + " دج\n" );
            comment24mois.setText("المبلغ على 24 أشهر: "
                    + produit.get(15) + " دج\n"
                    + "يتم تسبيق : " + produit.get(16) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(17) + " دج\n" );
            // Views ending in 0 add 18 to the same offset. The 9-month one reads 18+6=24, then 25
            // and 26, and the 24-month one ends at 35, the last index read.
            comment3mois0.setText("المبلغ على 3 أشهر: "
                    + produit.get(18) + " دج\n"
                    + "يتم تسبيق : " + produit.get(19) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(20) + " دج\n" );
            comment6mois0.setText("المبلغ على 6 أشهر: "
                    + produit.get(21) + " دج\n"
                    + "يتم تسبيق : " + produit.get(22) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(23) + " دج\n" );
            comment9mois0.setText("المبلغ على 9 أشهر: "
                    + produit.get(24) + " دج\n"
                    + "يتم تسبيق : " + produit.get(25) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(26) + " دج\n" );
            comment12mois0.setText("المبلغ على 12 أشهر: "
                    + produit.get(27) + " دج\n"
                    + "يتم تسبيق : " + produit.get(28) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(29) + " دج\n" );
            comment18mois0.setText("المبلغ على 18 أشهر: "
                    + produit.get(30) + " دج\n"
                    + "يتم تسبيق : " + produit.get(31) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(32) + " دج\n" );
            comment24mois0.setText("المبلغ على 24 أشهر: "
                    + produit.get(33) + " دج\n"
                    + "يتم تسبيق : " + produit.get(34) + " دج\n"
                    + "الأقساط كل شهر : " + produit.get(35) + " دج\n" );
        }
        else
        {
            // French labels mirror the Arabic ones view for view, so a new duration has to be
            // added in both branches. The labels ending in 0 add the "sans avance" wording.
            mois3.setText("Paiement sur 3 mois");
            mois30.setText("Paiement sur 3 mois sans avance");
            mois6.setText("Paiement sur 6 mois");
            mois60.setText("Paiement sur 6 mois sans avance");
            mois9.setText("Paiement sur 9 mois");
            mois90.setText("Paiement sur 9 mois sans avance");
            mois12.setText("Paiement sur 12 mois");
            mois120.setText("Paiement sur 12 mois sans avance");
            mois18.setText("Paiement sur 18 mois");
            mois180.setText("Paiement sur 18 mois sans avance");
            mois24.setText("Paiement sur 24 mois");
            mois240.setText("Paiement sur 24 mois sans avance");

            titre.setText("Comment payer par facilités");
            titre0.setText("Pour les clients fidèles");

            // Same index layout as the Arabic branch. Only the captions and the DA suffix differ,
            // and each instalment line adds "par mois".
            comment3mois.setText("Montant sur 3 mois sans majoration : "
                    + produit.get(0) + " DA\n"
                    + "Avance : " + produit.get(1) + " DA\n"
                    + "Mensualité : " + produit.get(2) + " DA par mois\n" );
            comment6mois.setText("Montant sur 6 mois : "
                    + produit.get(3) + " DA\n"
                    + "Avance : " + produit.get(4) + " DA\n"
                    + "Mensualité : " + produit.get(5) + " DA par mois\n" );
            comment9mois.setText("Montant sur 9 mois : "
                    + produit.get(6) + " DA\n"
                    + "Avance : " + produit.get(7) + " DA\n"
                    + "Mensualité : " + produit.get(8) + " DA par mois\n" );
            comment12mois.setText("Montant sur 12 mois : "
                    + produit.get(9) + " DA\n"
                    + "Avance : " + produit.get(10) + " DA\n"
                    + "Mensualité : " + produit.get(11) + " DA par mois\n" );
            comment18mois.setText("Montant sur 18 mois : "
                    + produit.get(12) + " DA\n"
                    + "Avance : " + produit.get(13) + " DA\n"
                    + "Mensualité : " + produit.get(14) + " DA par mois\n" );
            comment24mois.setText("Montant sur 24 mois : "
                    + produit.get(15) + " DA\n"
                    + "Avance : " + produit.get(16) + " DA\n"
                    + "Mensualité : " + produit.get(17) + " DA par mois\n" );
            comment3mois0.setText("Montant sur 3 mois : "
                    + produit.get(18) + " DA\n"
                    + "Avance : " + produit.get(19) + " DA\n"
                    + "Mensualité : " + produit.get(20) + " DA par mois\n" );
            comment6mois0.setText("Montant sur 6 mois : "
                    + produit.get(21) + " DA\n"
                    + "Avance : " + produit.get(22) + " DA\n"
                    + "Mensualité : " + produit.get(23) + " DA par mois\n" );
            comment9mois0.setText("Montant sur 9 mois : "
                    + produit.get(24) + " DA\n"
                    + "Avance : " + produit.get(25) + " DA\n"
                    + "Mensualité : " + produit.get(26) + " DA par mois\n" );
            comment12mois0.setText("Montant sur 12 mois : "
                    + produit.get(27) + " DA\n"
                    + "Avance : " + produit.get(28) + " DA\n"
                    + "Mensualité : " + produit.get(29) + " DA par mois\n" );
            comment18mois0.setText("Montant sur 18 mois : "
                    + produit.get(30) + " DA\n"
                    + "Avance : " + produit.get(31) + " DA\n"
                    + "Mensualité : " + produit.get(32) + " DA par mois\n" );
            comment24mois0.setText("Montant sur 24 mois : "
                    + produit.get(33) + " DA\n"
                    + "Avance : " + produit.get(34) + " DA\n"
                    + "Mensualité : " + produit.get(35) + " DA par mois\n" );
        }
    }
}
