/*
 * Shows one product's details, taken from the string list passed in the launching intent, and lets
 * the user order or cancel it, like or unlike it, open an installment breakdown, and keep a
 * per-product price and note on the server. onCreate reads the language and login from
 * SharedPreferences, fills the views by fixed list index in an Arabic or a French layout, and then
 * attaches the click and text listeners. Every server call is a Volley GET whose URL GenererUrl
 * builds from a parameter map. Each callback updates the shared fields anullation, like_dija and
 * success, along with the matching button text or icon. Logged-in clients are identified by their
 * id and visitors by their saved phone number, so each order and like action has a client variant
 * and a visitor variant.
 */
package com.alnevex.patiencetrade;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Adapter.Caracterstiquedpter;
import com.alnevex.patiencetrade.Adapter.ImageproduitAdapter;
import com.alnevex.patiencetrade.Adapter.Video_detailsAdpter;
import com.alnevex.patiencetrade.Model.SquareImageView;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All views are looked up once in onCreate and kept in fields. The Volley callbacks, which run
 * later on the main thread, rely on them to change the order button, the like icon and the two
 * input fields directly.
 */
public class Detailsproduit extends AppCompatActivity {
    public    TextView   Prixdefacilitie2;
    private ImageproduitAdapter imageAdapter;
    /**
     * Rows of secondary media for the horizontal list; readimage fills each row with five strings.
     * The same list object is handed to ImageproduitAdapter, so it is cleared and appended in
     * place and never replaced.
     */
    private List<List<String>> mimage;

    /**
     * Raw "definition" value from the Login preferences; onCreate parses it as a number to decide
     * whether the installment button is shown.
     */
    String definition;

RelativeLayout relativeLayout ;
    /**
     * Created in onCreate; every request method adds to this queue, so none of them may run before
     * that assignment.
     */
    private RequestQueue mQueue;
    private RecyclerView recyclerView, recyclerViewimage;
    /**
     * Lines of the product's characteristics shown in the vertical list; onCreate replaces it with
     * the split text of the chosen language.
     */
    private List<String> caract;
    private Caracterstiquedpter caracterstiquedpter;
    /**
     * 1 when the product counts as liked and 0 otherwise. It starts from produit index 20 and then
     * changes only in the like request callbacks, and the like click reads it to choose between
     * adding and removing.
     */
    int like_dija=0;
    public  TextView      Livraisonar, Prixdefacilitie , livraison   ,designation ,  prix , ref  ;
    public EditText libelle,prixachat ;
    public ImageView like , imagegarantie , imagelivraison,  imagemarque ;
    /**
     * client is the logged-in id from the Login preferences; null or empty means a visitor. langue
     * decides between the Arabic layout ("arabe") and the French one (any other value).
     */
    String client = "" , langue ;
public ImageView  save ;
ImageView post  ;
public TextView  details ;
SquareImageView post_image ;
/**
 * Holds the "success" integer of whichever response was parsed last; every callback overwrites it
 * and then tests it, so no callback can depend on another callback's value.
 */
Button confermie; int success ;
Button  comment ;
    /**
     * Set to 1 each time the order dialog opens with a non-empty client id. It lets the confirm
     * button skip the phone and name checks for logged-in users.
     */
    int client_connecte=0 ;
  ImageView   close ;
  ImageView  image_added ;
    /**
     * Product data from the intent extra "array", read by fixed index: 0 code, 7/17 French/Arabic
     * designation, 9 price, 10 monthly facility price, 12 tested above zero for availability, 20
     * like flag and 21 order flag.
     */
    private ArrayList<String> produit;
    private List<List<String>> mMembre,mMembre2;
    private Video_detailsAdpter  videoAdapter;

    private  boolean tr=true;
    /**
     * Product id from the intent extra "id"; it is sent as "id_sto" when the stored price and note
     * are loaded or saved.
     */
    String codepc="";
    GenererUrl urlBuilder=new GenererUrl();
    /**
     * 0 while the product has no pending order, so the order button confirms; non-zero once one
     * exists, so the button cancels. onCreate and the order callbacks keep it at exactly 0 or 1.
     */
    int anullation=0 ;

    /**
     * Setup runs in a fixed order: views are found and the intent extras read before any listener
     * is attached, because the listeners and the index lookups into produit use them. The
     * launching intent must carry extras with "id" and "array"; otherwise getExtras or the list
     * lookups throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailsproduit);
        post_image=findViewById(R.id.poste_image);
        SharedPreferences sharedPreferencesla = getSharedPreferences("lang", Context.MODE_PRIVATE);
        langue = sharedPreferencesla.getString("langue", null);
        // No saved language falls back to this placeholder value, which does not equal "arabe", so
        // every branch below takes the French layout.
        if ( langue==null)
        {
            langue ="fracais" ;
        }
          confermie=findViewById(R.id.confermie);

        SharedPreferences sp1 = getSharedPreferences("Login", MODE_PRIVATE);
        // Null when nobody has logged in; the order and like handlers check both null and empty
        // before treating the user as a client.
        client = sp1.getString("id_client", null);
        ref=findViewById(R.id.ref);;

        Bundle bundle=getIntent().getExtras();
        designation=findViewById(R.id.designation);
         like=findViewById(R.id.like);


         codepc= bundle.getString("id");
        produit= bundle.getStringArrayList("array") ;
        // Only a temporary reset; the real starting value is read from produit index 21 further
        // down, before any click can reach it.
        anullation=0 ;


        comment=findViewById(R.id.comment);
        Prixdefacilitie2=findViewById(R.id.Prixdefacilitie2);

        relativeLayout=findViewById(R.id.relativeLayout);
        mQueue = Volley.newRequestQueue(this);


    imagegarantie= findViewById(R.id.imagegarantie);
        imagemarque= findViewById(R.id.imagemarque);
        imagelivraison= findViewById(R.id.imagelivraison);

        prixachat=findViewById(R.id.prixachat);
        libelle=findViewById(R.id.libelle);

      details=findViewById(R.id.details);
  close= findViewById(R.id.close);

  post= findViewById(R.id.post);

        recyclerView = findViewById(R.id.recycler_categorie);

        recyclerViewimage = findViewById(R.id.recycler_evenement);
        Prixdefacilitie=findViewById(R.id.Prixdefacilitie);
        prix=findViewById(R.id.Prix);


        livraison=findViewById(R.id.Livraison);
    Livraisonar=findViewById(R.id.Livraisonar);


     // The close icon behaves like the system back button.
     close.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
              onBackPressed();
              }
          });
        // One Dialog instance serves every click on the order button; each click reinstalls its
        // layout, so its views and listeners are rebound on every open.
        final Dialog dialog = new Dialog(Detailsproduit.this);

        confermie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the content view again builds fresh child views, which clears any text
                // the user typed during the previous opening before the saved visitor details are
                // filled back in.
                dialog.setContentView(R.layout.dialog_signin);
                dialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
                dialog.setCancelable(false);
                Button btnok = dialog.findViewById(R.id.btnok);
                TextView desi = dialog.findViewById(R.id.desi);
                TextView prix = dialog.findViewById(R.id.prix);
                TextView text = dialog.findViewById(R.id.text);
                EditText tel = dialog.findViewById(R.id.tel);
                EditText nom = dialog.findViewById(R.id.nom);


                TextView titre01 = dialog.findViewById(R.id.titre01);

                // Prefills name and phone with the last visitor details saved by a successful
                // submit below; on the first visit both are null and the fields stay empty.
                SharedPreferences sp11 = getSharedPreferences("visiteure", MODE_PRIVATE);
                String ntel = sp11.getString("tel", null);
                String nomm3 = sp11.getString("nom", null);
                nom.setText(nomm3);
                tel.setText(ntel);
                // Recomputed on every open. A logged-in client sees no phone or name field, and
                // the confirm handler accepts the click without checking them.
                client_connecte=0 ;
                if(client != null) {
                    if (client.length() != 0) {
                        client_connecte=1 ;
                        tel.setVisibility(View.GONE);
                        nom.setVisibility(View.GONE);
                    }
                }


                Button btnretour = dialog.findViewById(R.id.btnretour);
                // The dialog wording follows anullation: non-zero shows cancellation texts, zero
                // shows confirmation texts, each in Arabic or French.
                if(anullation!=0)
                {


                if(langue.equals("arabe"))
                {
                    titre01.setText("إلغاء");

                    // The Arabic layout takes the designation from index 17, the French one from
                    // index 7.
                    desi.setText(produit.get(17));

                    text.setText("إلغاء الطلب");
                    // The raw price string gets a fixed ".00" suffix, so a stored "45000" is shown
                    // as "45000.00" followed by the currency.
                    prix.setText(produit.get(9) + ".00 دج");
                    btnok.setText("إلغاء");
                    btnretour.setText("خروج");
                    tel.setHint("رقم الهاتف");
                    nom.setHint("الاسم واللقب");


                }
                else{
                    titre01.setText("Annulation");

                    desi.setText(produit.get(7));

                    text.setText("Veuillez Annuler la commande");
                    prix.setText(produit.get(9) + ".00 DA");
                    btnok.setText("Annuler");
                    btnretour.setText("Exit");

                } }else{

                    if(langue.equals("arabe"))
                    {
                        titre01.setText("تأكيد");

                        desi.setText(produit.get(17));

                        text.setText("تأكيد الطلب");
                        prix.setText(produit.get(9) + ".00 دج");
                        btnok.setText("تأكيد");
                        btnretour.setText("خروج");
                        tel.setHint("رقم الهاتف");
                        nom.setHint("الاسم واللقب");

                    }
                    else{
                        titre01.setText("Confirmation");

                        desi.setText(produit.get(7));

                        text.setText("Veuillez Confirmer la commande");
                        prix.setText(produit.get(9) + ".00 DA");
                        btnok.setText("Confirmer");
                        btnretour.setText("Exit");

                    }
                }
                // The confirm button validates the input, chooses the client or the visitor
                // request and then dismisses the dialog. On invalid input the dialog stays open
                // and only a toast appears.
                btnok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Accepted when the phone has 9 or 10 characters and the name more than 4,
                        // or when a client is logged in. For example, a 10-character phone with a
                        // 5-letter name passes, while a 4-letter name fails unless client_connecte
                        // is 1.
                        if(((tel.getText().toString().length()==9||tel.getText().toString().length()==10)&&nom.getText().toString().length() > 4 )|| client_connecte==1 ) {
                            Calendar c = Calendar.getInstance();
                            // Builds the order date as year-month-day. Calendar.MONTH counts from
                            // zero, so 1 is added, and months and days are not zero-padded.
                            String sDate = "" + c.get(Calendar.YEAR) + '-' + (c.get(Calendar.MONTH) + 1) + '-' + c.get(Calendar.DAY_OF_MONTH);


                            // A non-empty client id sends the client add or delete request,
                            // choosing by anullation. Otherwise the visitor path runs with the
                            // typed phone.
                            if (client != null) {
                                if (client.length() != 0) {


                                    if (anullation == 0) {
                                        ajouter_commande_client(client, produit.get(0), sDate);

                                    } else {

                                        suprimer_commande_client(client, produit.get(0));

                                    }
                                } else {
                                    // Re-checks the phone length before the visitor request and
                                    // shows a localized alert instead of sending when it is
                                    // neither 9 nor 10.
                                    if( tel.getText().toString().length() != 9 && tel.getText().toString().length() != 10){

                                        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(Detailsproduit.this);

                                        if(langue.equals("arabe"))
                                        {
                                            dlgAlert.setMessage("رقم الهاتف خاطيء");
                                            dlgAlert.setTitle("تنبيه");
                                            dlgAlert.setPositiveButton("OK",null);
                                            dlgAlert.setCancelable(true);
                                            dlgAlert.create().show();
                                        }
                                        else
                                        {      dlgAlert.setMessage("La commande n'a pas été envoyé le format du numéro de téléphone est incorrect");
                                            dlgAlert.setTitle("Attention");
                                            dlgAlert.setPositiveButton("OK",null);
                                            dlgAlert.setCancelable(true);
                                            dlgAlert.create().show(); }

                                    }else {
                                        if (anullation == 0) {

                                            ajouter_commande_visiteure(tel.getText().toString(),nom.getText().toString(), produit.get(0), sDate);

                                        } else {

                                            suprimer_commande_visiteure(tel.getText().toString(),produit.get(0));

                                        }
                                        // The typed phone and name are saved right after the
                                        // request is queued, whatever its outcome. They prefill
                                        // the next dialog and identify the visitor for the like
                                        // actions.
                                        SharedPreferences sp = getSharedPreferences("visiteure", MODE_PRIVATE);
                                        SharedPreferences.Editor Ed = sp.edit();

                                        Ed.putString("tel", tel.getText().toString());
                                        Ed.putString("nom", nom.getText().toString());
                                        Ed.commit();
                                    }
                                }

                            } else {
                                // A null client id takes the same visitor path as an empty one:
                                // phone check, add or delete request, then the details are saved.
                                if( tel.getText().toString().length() != 9 && tel.getText().toString().length() != 10){
                                    AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(Detailsproduit.this);

                                    if(langue.equals("arabe"))
                                    {
                                        dlgAlert.setMessage("رقم الهاتف خاطيء");
                                        dlgAlert.setTitle("تنبيه");
                                        dlgAlert.setPositiveButton("OK",null);
                                        dlgAlert.setCancelable(true);
                                        dlgAlert.create().show();
                                    }
                                    else
                                    {      dlgAlert.setMessage("La commande n'a pas été envoyé le format du numéro de téléphone est incorrect");
                                        dlgAlert.setTitle("Attention");
                                        dlgAlert.setPositiveButton("OK",null);
                                        dlgAlert.setCancelable(true);
                                        dlgAlert.create().show(); }

                                }else {
                                    if (anullation == 0) {

                                        ajouter_commande_visiteure(tel.getText().toString(),nom.getText().toString(), produit.get(0), sDate);

                                    } else {

                                        suprimer_commande_visiteure(tel.getText().toString(),produit.get(0));

                                    }
                                    SharedPreferences sp = getSharedPreferences("visiteure", MODE_PRIVATE);
                                    SharedPreferences.Editor Ed = sp.edit();

                                    Ed.putString("tel", tel.getText().toString());
                                    Ed.putString("nom", nom.getText().toString());
                                    Ed.commit();
                                }



                            }

                            // Reached only after a request has been queued or an alert shown; the
                            // progress dialog of that request takes over from here.
                            dialog.dismiss();
                        } else
                        {
                            // This toast is always in French, whichever language is chosen.
                            Toast.makeText(Detailsproduit.this , "le format du numéro de téléphone mobile est incorrect" , Toast.LENGTH_SHORT).show();

                        }
                    }});


                // Closes the dialog without sending anything; the typed values are lost, because
                // the next opening rebuilds the views.
                btnretour.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });


        SharedPreferences sp151 = getSharedPreferences("Login", MODE_PRIVATE);

        definition= sp151.getString("definition", null);

    // Both buttons start hidden; only the installment button can become visible again, depending
    // on definition.
    post.setVisibility(View.GONE);
    comment.setVisibility(View.GONE);

    if (definition != null) {
        // The stored value must be numeric, since Double.valueOf throws otherwise. "3" shows the
        // installment button; "4" or more keeps it hidden.
        if (Double.valueOf(definition) < 4)
        {
              comment.setVisibility(View.VISIBLE);
        }
        }

     post.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                codepc.length();
              }
          });
        recyclerViewimage.setHasFixedSize(true);
        // Secondary images scroll horizontally; readimage replaces this adapter with one bound to
        // the same mimage list.
        recyclerViewimage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mimage = new ArrayList<List<String>>();
        // The adapter also receives the whole produit list along with the image rows.
        imageAdapter = new ImageproduitAdapter(Detailsproduit.this, mimage,produit);
        recyclerViewimage.setAdapter(imageAdapter);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        caract= new ArrayList<String>();

        // Starts empty; the language branch below swaps in the product's own characteristic lines
        // and builds a new adapter for them.
        caracterstiquedpter= new Caracterstiquedpter(this,caract);
        recyclerView.setAdapter(caracterstiquedpter);

         // Images come from produit by index: 14 into imagemarque, 13 into imagelivraison, 15 into
         // imagegarantie, and 8 as the main product image.
         Glide.with(this)
                .load("https://store.example/app/storage/image/" + produit.get(14)).into(imagemarque);

        Glide.with(this)
                .load("https://store.example/app/storage/image/" + produit.get(13)).into(imagelivraison);

        Glide.with(this)
                .load("https://store.example/app/storage/image/" + produit.get(15)).into(imagegarantie);

        Glide.with(this)
                .load("https://store.example/app/storage/imageproduit/" + produit.get(8)).into(post_image);


        // Index 21 must be an integer string, since Integer.valueOf throws otherwise. Any non-zero
        // value is normalized to 1 and the button switches to cancellation, so "2" and "1" behave
        // the same.
        anullation= Integer.valueOf(produit.get(21));
        if(anullation !=0)
        {
            if(langue.equals("arabe"))
            {    Typeface face = ResourcesCompat.getFont(this,R.font.cairomedium);
                confermie.setTypeface(face);
                anullation = 1;

                confermie.setText("إلغاء الطلب");
            }else
            {    anullation = 1;
                confermie.setText("Annuler la commande");
            }
        }
        else
        {
            if(langue.equals("arabe"))
            {    anullation =0;
                Typeface face = ResourcesCompat.getFont(this,R.font.cairomedium);
                confermie.setTypeface(face);
                confermie.setText("تأكيد الطلب");
            }
            else{
            confermie.setText("Confirmer la commande");
            anullation=0;
        }
        }

        // Index 20 holds the like state: exactly "0" shows the empty icon, and any other string
        // counts as liked.
        if(produit.get(20).equals("0"))
        {
            like_dija=0;
            like.setImageResource(R.drawable.ic_favv);
        }
        else{
            like_dija=1;
            like.setImageResource(R.drawable.ic_favori);}

          // The Arabic layout sets the Cairo fonts, takes the Arabic text fields (16
          // characteristics, 17 designation, 18 delivery), and shows delivery in Livraisonar.
          if(langue.equals("arabe"))
        {
            Typeface face = ResourcesCompat.getFont(this,R.font.cairomedium);
            Typeface facem = ResourcesCompat.getFont(this,R.font.cairobold);
            ref.setTypeface(face);
            Prixdefacilitie2.setTypeface(face);
            details.setTypeface(facem);
            designation.setTypeface(facem);
            Prixdefacilitie.setTypeface(facem);
            comment.setTypeface(face);
            prix.setTypeface(facem);
            ref.setTypeface(face);
            ref.setText("المرجع "+produit.get(0));
            Prixdefacilitie2.setText("البيع بالتقسيط لمدة 12 شهر");
            details.setText("الصفات");
            designation.setText(produit.get(17));
            // Splits the characteristic text on newlines into one list row per line; "A\nB" gives
            // two rows and a text without newlines gives one row.
            List<String> myList = new ArrayList<String>(Arrays.asList(produit.get(16).split("[\n]")));
            // Monthly price from index 10 with two decimals. String.format uses the device locale,
            // so the comma is replaced: "4166,666" formats as "4166,67" and becomes "4166.67".
            Prixdefacilitie.setText("إبتداءا من "+String.format("%.2f",Double.valueOf(produit.get(10))).replace(',','.')+" دج لشهر");
            // caract now points to a new list, which the old adapter does not hold, so a new
            // adapter is created for it.
            caract.clear();

            caract = myList;
            recyclerView.setMinimumHeight(1500);

            caracterstiquedpter = new Caracterstiquedpter( this, caract);
            recyclerView.setAdapter(caracterstiquedpter);
            caracterstiquedpter.notifyDataSetChanged();
            comment.setText("كيف يتم التسديد بالتقسيط ");
            // A value above zero at index 12 shows the formatted price; zero or less shows an
            // unavailability message. A non-numeric value makes Double.valueOf throw.
            if (Double.valueOf(produit.get(12)) > 0) {
                prix.setTextColor(Color.BLACK);

                prix.setText( String.format("%.2f",Double.valueOf(produit.get(9))).replace(',','.') +" دج");}
            else {
                prix.setText("غير متوفر حاليا يمكنكم الطلب وسنحاول توفيرها في اقرب وقت");

            }
         // The Arabic layout hides the French delivery text; an empty index 18 also hides the
         // delivery image.
         livraison.setVisibility(View.GONE);
              if (   produit.get(18).equals(""))
              {
                  imagelivraison.setVisibility(View.GONE);

         }
            else
            {

                Livraisonar.setText(produit.get(18));
            imagelivraison.setVisibility(View.VISIBLE);
        }
        }
        else
        {
            // The French layout uses index 0 for the reference, 7 for the designation, 1 for the
            // characteristics and 6 for delivery.
            ref.setText("REF :" + produit.get(0));


            designation.setText(produit.get(7));

            List<String> myList = new ArrayList<String>(Arrays.asList(produit.get(1).split("[\n]")));

   Prixdefacilitie2.setText("Facilité jusqu'à 12 mois");
            details.setText("Fiche Technique");

   Prixdefacilitie.setText("à partir de "+String.format("%.2f",Double.valueOf(produit.get(10))).replace(',','.')+" DA par mois");

            caract.clear();

            caract = myList;
            recyclerView.setMinimumHeight(1500);

            caracterstiquedpter = new Caracterstiquedpter( this, caract);
            recyclerView.setAdapter(caracterstiquedpter);
            caracterstiquedpter.notifyDataSetChanged();

            if (Double.valueOf(produit.get(12)) > 0) {
                prix.setTextColor(Color.BLACK);

                prix.setText( String.format("%.2f",Double.valueOf(produit.get(9))).replace(',','.') +" DA");}
            else {
                prix.setText("Non disponible pour le moment Vous pouvez commander et dès qu'il " +
                        "sera disponible, nous vous contacterons");

            }
            // Mirrors the Arabic branch: the Arabic delivery text is hidden, and the delivery
            // image shows only when index 6 is non-empty.
            Livraisonar.setVisibility(View.GONE);
            if (   produit.get(6).equals(""))
            {
                imagelivraison.setVisibility(View.GONE);

            }
            else
            {

                livraison.setText(produit.get(6));
                imagelivraison.setVisibility(View.VISIBLE);
            }

        }
        // Loads the secondary images by product code (index 0) only after the adapters exist,
        // because readimage replaces the image adapter.
        readimage(produit.get(0));

               // Builds a 36-string installment table for Commentpayer: six plans with a 20
               // percent deposit (3, 6, 9, 12, 18, 24 months), then six with n+1 equal parts and
               // no deposit. Each plan adds three strings in this order.
               comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each plan adds its total, down payment and monthly amount (rounded down to hundreds)
                List<String> commentpayer = new ArrayList<String>();

                // Three-month plan on the plain price. With 100000: deposit 20000, (80000)/3 =
                // 26666.67, truncated to 266 hundreds, so the monthly payment is 26600 and the
                // first payment 100000 - 79800 = 20200.
                double pri3mois = Double.valueOf(produit.get(9));
                double ava3mois = pri3mois * 20 / 100;
                double par3mois = (pri3mois - ava3mois) / 3;
                par3mois = par3mois / 100;
                int par3moisnet = (int) par3mois;
                // The first payment absorbs what the rounded monthly payments leave out, so the
                // first payment plus the monthly payments always add up to the plan total.
                double ava3moisnet = pri3mois - (par3moisnet * 3) * 100;

                commentpayer.add(String.valueOf(pri3mois));
                commentpayer.add(String.valueOf(ava3moisnet));
                commentpayer.add(String.valueOf(par3moisnet*100));

                // Six months adds 12 percent and rounds the total down to hundreds. 100000 gives
                // 112000, deposit 22400, 89600/6 = 14933.33, so the monthly payment is 14900 and
                // the first payment 112000 - 89400 = 22600.
                double mois6 = Double.valueOf(produit.get(9)) * 112 / 100;
                mois6 = mois6 / 100;
                int mois6int = (int) mois6;
                double pri6mois = mois6int * 100;
                double ava6mois = pri6mois * 20 / 100;
                double par6mois = (pri6mois - ava6mois) / 6;
                par6mois = par6mois / 100;
                int par6moisnet = (int) par6mois;
                double ava6moisnet = pri6mois - (par6moisnet * 6) * 100;

                commentpayer.add(String.valueOf(pri6mois));
                commentpayer.add(String.valueOf(ava6moisnet));
                commentpayer.add(String.valueOf(par6moisnet*100));

                // Nine months adds 18 percent. 100000 gives 118000, 94400/9 = 10488.89, so the
                // monthly payment is 10400 and the first payment 118000 - 93600 = 24400.
                double mois9 = Double.valueOf(produit.get(9)) * 118 / 100;
                mois9 = mois9 / 100;
                int mois9int = (int) mois9;
                double pri9mois = mois9int * 100;
                double ava9mois = pri9mois * 20 / 100;
                double par9mois = (pri9mois - ava9mois) / 9;
                par9mois = par9mois / 100;
                int par9moisnet = (int) par9mois;
                double ava9moisnet = pri9mois - (par9moisnet * 9) * 100;

                commentpayer.add(String.valueOf(pri9mois));
                commentpayer.add(String.valueOf(ava9moisnet));
                commentpayer.add(String.valueOf(par9moisnet*100));

                // Twelve months adds 24 percent. 100000 gives 124000, 99200/12 = 8266.67, so the
                // monthly payment is 8200 and the first payment 124000 - 98400 = 25600.
                double mois12 = Double.valueOf(produit.get(9)) * 124 / 100;
                mois12 = mois12 / 100;
                int mois12int = (int) mois12;
                double pri12mois = mois12int * 100;
                double ava12mois = pri12mois * 20 / 100;
                double par12mois = (pri12mois - ava12mois) / 12;
                par12mois = par12mois / 100;
                int par12moisnet = (int) par12mois;
                double ava12moisnet = pri12mois - (par12moisnet * 12) * 100;

                commentpayer.add(String.valueOf(pri12mois));
                commentpayer.add(String.valueOf(ava12moisnet));
                commentpayer.add(String.valueOf(par12moisnet*100));

                // Eighteen months adds 32 percent. 100000 gives 132000, 105600/18 = 5866.67, so
                // the monthly payment is 5800 and the first payment 132000 - 104400 = 27600.
                double mois18 = Double.valueOf(produit.get(9)) * 132 / 100;
                mois18 = mois18 / 100;
                int mois18int = (int) mois18;
                double pri18mois = mois18int * 100;
                double ava18mois = pri18mois * 20 / 100;
                double par18mois = (pri18mois - ava18mois) / 18;
                par18mois = par18mois / 100;
                int par18moisnet = (int) par18mois;
                double ava18moisnet = pri18mois - (par18moisnet * 18) * 100;

                commentpayer.add(String.valueOf(pri18mois));
                commentpayer.add(String.valueOf(ava18moisnet));
                commentpayer.add(String.valueOf(par18moisnet*100));

                // Twenty-four months adds 40 percent. 100000 gives 140000, 112000/24 = 4666.67, so
                // the monthly payment is 4600 and the first payment 140000 - 110400 = 29600.
                double mois24 = Double.valueOf(produit.get(9)) * 140 / 100;
                mois24 = mois24 / 100;
                int mois24int = (int) mois24;
                double pri24mois = mois24int * 100;
                double ava24mois = pri24mois * 20 / 100;
                double par24mois = (pri24mois - ava24mois) / 24;
                par24mois = par24mois / 100;
                int par24moisnet = (int) par24mois;
                double ava24moisnet = pri24mois - (par24moisnet * 24) * 100;

                commentpayer.add(String.valueOf(pri24mois));
                commentpayer.add(String.valueOf(ava24moisnet));
                commentpayer.add(String.valueOf(par24moisnet*100));

                // The second series reuses each plan total and splits it into n+1 parts with no 20
                // percent deposit; the first payment is what the rounded parts leave over. 100000
                // / 4 = 25000 exactly, so the first payment here is 0.
                double par03mois = (pri3mois) / 4;
                par03mois = par03mois / 100;
                int par03moisnet = (int) par03mois;
                double ava03moisnet = pri3mois - (par03moisnet * 4) * 100;

                commentpayer.add(String.valueOf(pri3mois));
                commentpayer.add(String.valueOf(ava03moisnet));
                commentpayer.add(String.valueOf(par03moisnet*100));


                double par06mois = (pri6mois) / 7;
                par06mois = par06mois / 100;
                int par06moisnet = (int) par06mois;
                double ava06moisnet = pri6mois - (par06moisnet * 7) * 100;

                commentpayer.add(String.valueOf(pri6mois));
                commentpayer.add(String.valueOf(ava06moisnet));
                commentpayer.add(String.valueOf(par06moisnet*100));

                double par09mois = (pri9mois) / 10;
                par09mois = par09mois / 100;
                int par09moisnet = (int) par09mois;
                double ava09moisnet = pri9mois - (par09moisnet * 10) * 100;

                commentpayer.add(String.valueOf(pri9mois));
                commentpayer.add(String.valueOf(ava09moisnet));
                commentpayer.add(String.valueOf(par09moisnet*100));

                // Example with a remainder: 124000 / 13 = 9538.46, truncated to 9500, leaving a
                // first payment of 124000 - 123500 = 500.
                double par012mois = (pri12mois) / 13;
                par012mois = par012mois / 100;
                int par012moisnet = (int) par012mois;
                double ava012moisnet = pri12mois - (par012moisnet * 13) * 100;

                commentpayer.add(String.valueOf(pri12mois));
                commentpayer.add(String.valueOf(ava012moisnet));
                commentpayer.add(String.valueOf(par012moisnet*100));

                // For 132000: 132000 / 19 = 6947.37, so 6900 per part and a first payment of
                // 132000 - 131100 = 900.
                double par018mois = (pri18mois) / 19;
                par018mois = par018mois / 100;
                int par018moisnet = (int) par018mois;
                double ava018moisnet = pri18mois - (par018moisnet * 19) * 100;

                commentpayer.add(String.valueOf(pri18mois));
                commentpayer.add(String.valueOf(ava018moisnet));
                commentpayer.add(String.valueOf(par018moisnet*100));

                double par024mois = (pri24mois) / 25;
                par024mois = par024mois / 100;
                int par024moisnet = (int) par024mois;
                double ava024moisnet = pri24mois - (par024moisnet * 25) * 100;

                commentpayer.add(String.valueOf(pri24mois));
                commentpayer.add(String.valueOf(ava024moisnet));
                commentpayer.add(String.valueOf(par024moisnet*100));

                // Totals and first payments are doubles, so String.valueOf yields texts such as
                // "112000.0", while the monthly amounts are ints such as "14900"; the receiving
                // screen gets both forms.
                Intent intent = new Intent(Detailsproduit.this, Commentpayer.class);
                ArrayList<String> listOfStrings = new ArrayList<String>(commentpayer.size());
                listOfStrings.addAll(commentpayer);
                intent.putStringArrayListExtra("array", listOfStrings);
                startActivity(intent);

            }
        });


                // The like icon toggles according to like_dija. Only the server callbacks change
                // the flag and the icon, so a failed request leaves the previous state.
                like.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (like_dija == 0) {
                            // A logged-in client likes by id. Otherwise the like needs a visitor
                            // phone saved by an earlier order; without one the click does nothing.
                            if (client != null) {
                                if(client.length() !=0) {

                                    ajouter_like_client(client, produit.get(0));

                                } else {
                                    SharedPreferences sp11 = getSharedPreferences("visiteure", MODE_PRIVATE);
                                    final String ntel = sp11.getString("tel", null);
                                    if (ntel != null) {
                                        if (ntel.length() != 0) {
                                            ajouter_like_visiteur(ntel, produit.get(0));
                                        }
                                    }
                                }
                            }else {
                                SharedPreferences sp11 = getSharedPreferences("visiteure", MODE_PRIVATE);
                                final String ntel = sp11.getString("tel", null);
                                if (ntel != null) {
                                    if (ntel.length() != 0) {
                                        ajouter_like_visiteur(ntel, produit.get(0));
                                    }
                                }
                            }
                        } else {
                            // Removal follows the same rules: the client id when present,
                            // otherwise the saved visitor phone, and no request when neither
                            // exists.
                            if (client != null) {
                                if(client.length() !=0){
                                    suprimer_like_client(client, produit.get(0));


                                    } else {
                                        SharedPreferences sp11 = getSharedPreferences("visiteure", MODE_PRIVATE);
                                        final String ntel = sp11.getString("tel", null);

                                        if (ntel != null) {
                                            if (ntel.length() != 0) {
                                                suprimer_like_visiteur(ntel, produit.get(0));
                                            }
                                        }
                                    }
                                }else {

                                    SharedPreferences sp11 = getSharedPreferences("visiteure", MODE_PRIVATE);
                                    final String ntel = sp11.getString("tel", null);

                                    if (ntel != null) {
                                        if (ntel.length() != 0) {
                                            suprimer_like_visiteur(ntel, produit.get(0));
                                        }
                                    }

                        }
                    }
                    }
                });



// Loads the stored price and note for this user and product into the two fields before the
// watchers below are attached.
selecte_inser_prix_lebell(client,codepc);

        // Every edit sends the current price and note to the server, so typing "150" sends three
        // requests carrying "1", "15" and "150".
        prixachat.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                inser_prix(client, codepc ,  prixachat.getText().toString(),  libelle.getText().toString());

            }
        });

        // Same as the price watcher but through a separate endpoint; both send the price and the
        // note together.
        libelle.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                inser_lebell(client, codepc ,  prixachat.getText().toString(),  libelle.getText().toString());

            }
        });
}









    /**
     * Fills the price and note fields from the first row of the "produit" array when success is 1.
     * An empty array throws on index 0, and the exception is only printed.
     */
    private void selecte_inser_prix_lebell( String id , String codepcc) {


        String URL = "https://store.example/app/select_prixcommande_fournisseurs.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("id_sto", codepcc);

        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");

                            if (success == 1) {

                                int i = 0;
                                JSONObject employee = jsonArray.getJSONObject(i);
                                // The response arrives after onCreate has attached the watchers,
                                // so these setText calls fire them and send the loaded values
                                // straight back through inser_prix and inser_lebell.
                                prixachat.setText(employee.getString("prix"));
                                libelle.setText(employee.getString("remarque"));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        mQueue.add(request);
    }



    /**
     * Saves the price and note for the user and product. Success stays silent; a non-1 success, a
     * parse error or a network error all show the same no-connection toast in the chosen language.
     */
    private void inser_prix( String id ,String codepcc , String prix , String remarque) {


        String URL = "https://store.example/app/insert_prixcommande_fournisseur.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("id_sto", codepcc);
        map.put("prix", prix);
        map.put("remarque", remarque);
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The array is read although unused afterwards, so a response without
                            // "insert" throws and takes the failure toast path.
                            JSONArray jsonArray = response.getJSONArray("insert");
                            success = response.getInt("success");


                            if (success == 1) {


                            } else {

                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }

                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }


    /**
     * Identical in parameters and handling to inser_prix but sent to the label endpoint; the
     * libelle watcher calls it.
     */
    private void inser_lebell( String id ,String codepcc , String prix , String remarque) {


        String URL = "https://store.example/app/insert_libellecommande_fournisseur.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("id_sto", codepcc);
        map.put("prix", prix);
        map.put("remarque", remarque);
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("insert");
                            success = response.getInt("success");


                            if (success == 1) {


                            } else {

                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }

                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }












    /**
     * Asks whether this client has liked the product and sets like_dija and the icon from success:
     * 1 means liked, anything else means not liked. Parse and network errors are only printed and
     * change nothing.
     */
    private void selecte_like_client( String id , String codepcc) {




        String URL = "https://store.example/app/like_client.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("codepc", codepcc);
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("commande");

                            success = response.getInt("success");

                            if (success == 1) {

                                like_dija = 1;
                                like.setImageResource(R.drawable.ic_favori);

                            } else {

                              like_dija = 0;
                                like.setImageResource(R.drawable.ic_favv);


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        mQueue.add(request);
    }



    /**
     * Visitor counterpart of selecte_like_client, keyed by phone number instead of client id.
     */
    private void selecte_like_visiteur( String tel , String codepcc) {




        String URL = "https://store.example/app/like_visiteure.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("ntel", tel);
        map.put("codepc", codepcc);
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("commande");

                            success = response.getInt("success");

                            if (success == 1) {

                                like_dija = 1;
                              like.setImageResource(R.drawable.ic_favori);

                            } else {
                              like_dija = 0;
                                like.setImageResource(R.drawable.ic_favv);


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        mQueue.add(request);
    }

    /**
     * Adds a like for the client. On success it records the change in the "position" preferences
     * and shows the filled icon. Otherwise like_dija stays 0, and a no-connection toast appears
     * for a failed success, a parse error or a network error.
     */
    private void ajouter_like_client(final String id , final String codepcc) {



        String URL = "https://store.example/app/ajouter_like_client.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("codepc", codepcc);
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");
                            if (success == 1) {
                                // Records the latest like change as like = "1" with this product
                                // code, overwriting any earlier product stored under the same
                                // keys.
                                SharedPreferences sp = getSharedPreferences("position", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();
                                Ed.putString("like", String.valueOf(1));
                                Ed.putString("codepclike", codepcc);
                                Ed.commit();

                                like.setImageResource(R.drawable.ic_favori);
                                like_dija = 1;
                            }
                            else{
                                // Keeps the not-liked state, so the next click tries to add again.
                                like_dija = 0;

                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }




    /**
     * Visitor counterpart of ajouter_like_client, keyed by the saved phone; it writes the same
     * "position" keys on success.
     */
    private void ajouter_like_visiteur(final String tel , final String codepcc) {
        String URL = "https://store.example/app/ajouter_like_visiteurs.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("ntel", tel);
        map.put("codepc", codepcc);
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("commande");

                            success = response.getInt("success");
                            if (success == 1) {
                                SharedPreferences sp = getSharedPreferences("position", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();
                                Ed.putString("like", String.valueOf(1));
                                Ed.putString("codepclike", codepcc);
                                Ed.commit();
                                like_dija = 1;
                                like.setImageResource(R.drawable.ic_favori);
                            }
                            else{
                                like_dija = 0;

                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }




    /**
     * Removes the client's like. On success it stores like = "0" with the product code and shows
     * the empty icon; on any failure like_dija returns to 1 so the next click tries removal again.
     */
    private void suprimer_like_client(final String id, final String codepcc) {

        String URL = "https://store.example/app/suprimer_like_clients.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("codepc", codepcc);
        String newURL = urlBuilder.buildUrl(URL, map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");
                            if (success == 1) {
                                SharedPreferences sp = getSharedPreferences("position", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();
                                Ed.putString("like", String.valueOf(0));
                                Ed.putString("codepclike", codepcc);
                                Ed.commit();
                                like_dija = 0;
                                like.setImageResource(R.drawable.ic_favv);
                            }
                            else{
                                // Keeps the liked state after the server reports failure, matching
                                // the icon that was left unchanged.
                                like_dija = 1;

                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error also keeps like_dija at 1 before the toast.
                like_dija = 1;
                error.printStackTrace();
                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }




    /**
     * Visitor counterpart of suprimer_like_client, keyed by the saved phone. Its network error
     * path shows the toast without touching like_dija, which is still 1 from before the click.
     */
    private void suprimer_like_visiteur(final String tel , final String codepcc) {
        String URL = "https://store.example/app/suprimer_like_visiteures.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("ntel", tel);
        map.put("codepc", codepcc);
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("commande");
                            success = response.getInt("success");
                            if (success == 1) {
                                SharedPreferences sp = getSharedPreferences("position", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();
                                Ed.putString("like", String.valueOf(0));
                                Ed.putString("codepclike", codepcc);
                                Ed.commit();
                                like_dija = 0;
                                like.setImageResource(R.drawable.ic_favv);
                            }
                            else{
                                like_dija = 1;
                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }












    /**
     * Asks whether the client already has an order for the product. success 1 switches to
     * cancellation; a parse or network error resets to confirmation; any other success value
     * leaves the current state as it is.
     */
    private void commande_client(String id, String codepcc) {

        String URL = "https://store.example/app/select_commande_client.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("codepc", codepcc);
        map.put("pub", "0");
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("commande");

                            success = response.getInt("success");

                            if (success == 1) {
                                if(langue.equals("arabe"))
                                {
                                    anullation = 1;
                                    confermie.setText("إلغاء الطلب");
                                }else
                                {
                                    anullation = 1;
                                    confermie.setText("Annuler la commande");
                                }

                            }

                        } catch (Exception e) {
                            if(langue.equals("arabe"))
                            {
                                confermie.setText("تأكيد الطلب");

                                anullation=0 ;
                            }else
                            {
                                confermie.setText("Confirmer la commande");
                                anullation=0 ;
                            }
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if(langue.equals("arabe"))
                {
                    anullation=0 ;
                    confermie.setText("تأكيد الطلب");
                }else
                {
                    confermie.setText("Confirmer la commande");
                    anullation=0 ;
                }
                error.printStackTrace();

            }
        });
        mQueue.add(request);
    }



    /**
     * Visitor counterpart of commande_client, keyed by phone, with the same three outcomes for the
     * order button.
     */
    private void commande_visiteur(String tel, String codepcc) {


        String URL = "https://store.example/app/select_commande_visiteure.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("ntel", tel);
        map.put("codepc", codepcc);
        map.put("pub", "0");
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("commande");

                            success = response.getInt("success");

                            if (success == 1) {

                                if(langue.equals("arabe"))
                                {
                                    anullation = 1;
                                    confermie.setText("إلغاء الطلب");
                                }else
                                {
                                    anullation = 1;
                                    confermie.setText("Annuler la commande");
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                            if(langue.equals("arabe"))
                            {
                                anullation=0 ;
                                confermie.setText("تأكيد الطلب");
                            }else
                            {
                                confermie.setText("Confirmer la commande");
                                anullation=0 ;
                            }
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                if(langue.equals("arabe"))
                {
                    anullation=0 ;
                    confermie.setText("تأكيد الطلب");
                }else
                {
                    confermie.setText("Confirmer la commande");
                    anullation=0 ;
                }
            }
        });
        mQueue.add(request);
    }








    /**
     * Replaces the secondary image list by product code. The list is cleared at once, the request
     * is queued, and a new adapter is bound before the response arrives; the callback then appends
     * rows and notifies whatever adapter the field holds at that moment, which is this new one.
     */
    private void readimage(String codepc) {


        mimage.clear();

        String URL = "https://store.example/app/select_imagesecondere.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("codepc", codepc);

        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("image");
                            success = response.getInt("success");
                            if (success == 1) {
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    List<String> mapp = new ArrayList<String>();
                                    JSONObject employee = jsonArray.getJSONObject(i);
                                    // Each row holds five strings in fixed order: codepc,
                                    // postimage, type, time, videourl; the adapter reads them by
                                    // these positions.
                                    mapp.add(employee.getString("codepc"));
                                    mapp.add(employee.getString("postimage"));
                                    mapp.add(employee.getString("type"));
                                    mapp.add(employee.getString("time"));
                                    mapp.add(employee.getString("videourl"));


                                    mimage.add(mapp);
                                }
                                // A JSON error partway through the loop leaves the rows added so
                                // far in the list, without this notify call.
                                imageAdapter.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        mQueue.add(request);

        imageAdapter = new ImageproduitAdapter(this, mimage,produit);
        recyclerViewimage.setAdapter(imageAdapter); }

    /**
     * Fetches video rows by product code into mMembre2, which must already exist because it is
     * cleared first. Like readimage, it creates the adapter after queuing, so the response
     * notifies the new adapter.
     */
    private void readvideo(String codepc) {



        mMembre2.clear();

        String URL = "https://store.example/app/select_video_details.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("codepc", codepc);

        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("produit");
                            success = response.getInt("success");
                            if (success == 1) {
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    List<String> mapp = new ArrayList<String>();
                                    JSONObject employee = jsonArray.getJSONObject(i);
                                    // Rows use the product layout of 22 strings in this order,
                                    // from codepc at 0 to time at 21; any reader of these rows
                                    // depends on that order.
                                    mapp.add(employee.getString("codepc"));
                                    mapp.add(employee.getString("caracterstique"));
                                    mapp.add(employee.getString("categorie"));
                                    mapp.add(employee.getString("marque"));
                                    mapp.add(employee.getString("date"));
                                    mapp.add(employee.getString("garantie"));
                                    mapp.add(employee.getString("livraison_montage"));
                                    mapp.add(employee.getString("designation"));
                                    mapp.add(employee.getString("prod"));
                                    mapp.add(employee.getString("prix"));
                                    mapp.add(employee.getString("prix_faciltie"));
                                    mapp.add(employee.getString("promotion"));
                                    mapp.add(employee.getString("quantite"));
                                    mapp.add(employee.getString("cat"));
                                    mapp.add(employee.getString("mar"));
                                    mapp.add(employee.getString("gar"));
                                    mapp.add(employee.getString("caracterstiquearab"));
                                    mapp.add(employee.getString("desiganationarab"));
                                    mapp.add(employee.getString("livraisonarab"));
                                    mapp.add(employee.getString("videourl"));

                                    mapp.add(employee.getString("videoimage"));
                                    mapp.add(employee.getString("time"));


                                    mMembre2.add(mapp);
                                }
                                videoAdapter.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        mQueue.add(request);

        videoAdapter= new Video_detailsAdpter(this,mMembre2,getApplication());



    }
    /**
     * Places an order for the logged-in client with the given date. A non-cancelable progress
     * dialog blocks the screen until the response or error, and every path (success, refusal,
     * parse error, network error) dismisses it.
     */
    private void ajouter_commande_client(final String id , final String codepcc , String dat) {

        final Dialog dialog_progress = new Dialog(Detailsproduit.this);

dialog_progress.setContentView(R.layout.dialog_barprogresse);
        dialog_progress.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
        dialog_progress.setCancelable(false);
        dialog_progress.show();
        String URL = "https://store.example/app/ajouter_commande_client.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("codepc", codepcc);
        map.put("dat", dat);
        map.put("pub", "0");
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("insert");
                            success = response.getInt("success");
                            if (success == 1) {
                                SharedPreferences sp = getSharedPreferences("position", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();

                                // Records the latest order change as achat = "1" with this product
                                // code in the "position" preferences.
                                Ed.putString("achat", String.valueOf(1));
                                Ed.putString("codepc", codepcc);
                                Ed.commit();

                                // The button switches to cancellation, so the next dialog opening
                                // offers to cancel this order.
                                if(langue.equals("arabe"))
                                {
                                    anullation=1 ;

                                    confermie.setText("إلغاء الطلب");
                                }else
                                {
                                    anullation=1 ;
                                    confermie.setText("Annuler la commande");
                                }

      if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لقد تم تأكيد الطلب", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"votre commande est confirmée",Toast.LENGTH_SHORT).show();
                                }

                                dialog_progress.dismiss();
                            }
                            else{

                                // A success value other than 1 is reported with the same
                                // no-connection toast as a network failure.
                                dialog_progress.dismiss();

                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog_progress.dismiss();

                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }

                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                dialog_progress.dismiss();

                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }

    /**
     * Cancels the client's order for the product behind the same blocking progress dialog. On
     * success it stores achat = "0" and returns the button to confirmation.
     */
    private void suprimer_commande_client(final String id , final String codepcc) {

        final Dialog dialog_progress = new Dialog(Detailsproduit.this);

        dialog_progress.setContentView(R.layout.dialog_barprogresse);
        dialog_progress.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
        dialog_progress.setCancelable(false);
        dialog_progress.show();

        String URL = "https://store.example/app/delete_commande_client.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("codepc", codepcc);
        map.put("pub", "0");
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Only "success" is read here, so a response without an array still
                            // counts as valid.
                            success = response.getInt("success");
                            if (success == 1) {
                                SharedPreferences sp = getSharedPreferences("position", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();


                                Ed.putString("achat", String.valueOf(0));
                                Ed.putString("codepc", codepcc);
                                Ed.commit();
                                if(langue.equals("arabe"))
                                {
                                    confermie.setText("تأكيد الطلب");
                                    anullation=0 ;
                                }else
                                {
                                    confermie.setText("Confirmer la commande");
                                    anullation=0 ;
                                }
                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لقد تم الغاء الطلب", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"la commande est annulée",Toast.LENGTH_SHORT).show();
                                }
                                dialog_progress.dismiss();
                            }
                            else{
                                dialog_progress.dismiss();
                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog_progress.dismiss();

                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }

                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                dialog_progress.dismiss();

                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }



    /**
     * Visitor order, identified by phone and sent with the typed name as "nomprenom". Apart from
     * these parameters, the progress, preferences and button handling match
     * ajouter_commande_client.
     */
    private void ajouter_commande_visiteure(final String ntel,final String nom , final String codepcc , String dat) {
        final Dialog dialog_progress = new Dialog(Detailsproduit.this);

        dialog_progress.setContentView(R.layout.dialog_barprogresse);
        dialog_progress.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
        dialog_progress.setCancelable(false);
        dialog_progress.show();
        String URL = "https://store.example/app/ajouter_commande_visiteure.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("ntel", ntel);
        map.put("codepc", codepcc);
        map.put("dat", dat);
        map.put("pub", "0");
        map.put("nomprenom", nom);
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("insert");
                            success = response.getInt("success");
                            if (success == 1) {
                                SharedPreferences sp = getSharedPreferences("position", Context.MODE_PRIVATE);
                                SharedPreferences.Editor Ed = sp.edit();


                                Ed.putString("achat", String.valueOf(1));
                                Ed.putString("codepc", codepcc);
                                Ed.commit();

                                if(langue.equals("arabe"))
                                { anullation=1 ;

                                    confermie.setText("إلغاء الطلب");
   }else
                                {
                                    confermie.setText("Annuler la commande");
                                    anullation=1 ;
                                }

                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لقد تم تأكيد الطلب", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"votre commande est confirmée",Toast.LENGTH_SHORT).show();
                                }
                                dialog_progress.dismiss();
                            }
                            else{
                                dialog_progress.dismiss();
                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog_progress.dismiss();

                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }

                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                dialog_progress.dismiss();

                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }

    /**
     * Cancels a visitor's order by phone; apart from the key, the handling matches
     * suprimer_commande_client.
     */
    private void suprimer_commande_visiteure(final String ntel , final String codepcc) {
        final Dialog dialog_progress = new Dialog(Detailsproduit.this);

        dialog_progress.setContentView(R.layout.dialog_barprogresse);
        dialog_progress.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
        dialog_progress.setCancelable(false);
        dialog_progress.show();

        String URL = "https://store.example/app/delete_commande_visiteure.php";

        HashMap<String, String> map = new HashMap<>();
        map.put("ntel", ntel);
        map.put("codepc", codepcc);
        map.put("pub", "0");
        String newURL = urlBuilder.buildUrl(URL, map);



        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newURL , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // As in the client variant, no array is required; success 1 alone
                            // decides the outcome.
                            success = response.getInt("success");
                            if (success == 1) {
                                SharedPreferences sp = getSharedPreferences("position", Context.MODE_PRIVATE);

                                SharedPreferences.Editor Ed = sp.edit();

Ed.putString("achat", String.valueOf(0));
                                Ed.putString("codepc", codepcc);
                                Ed.commit();
                                if(langue.equals("arabe"))
                                {
                                    anullation=0 ;
                                    confermie.setText("تأكيد الطلب");
                                }else
                                {
                                    confermie.setText("Confirmer la commande");
                                    anullation=0 ;
                                }
                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لقد تم الغاء الطلب", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"la commande est annulée",Toast.LENGTH_SHORT).show();
                                }
                                dialog_progress.dismiss();
                            }
                            else{
                                dialog_progress.dismiss();
                                if(langue.equals("arabe"))
                                {
                                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                                }else
                                {
                                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog_progress.dismiss();

                            if(langue.equals("arabe"))
                            {
                                Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                            }else
                            {
                                Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                            }

                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                dialog_progress.dismiss();

                if(langue.equals("arabe"))
                {
                    Toast.makeText(Detailsproduit.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(Detailsproduit.this,"NO INTERNET CONNEXION",Toast.LENGTH_SHORT).show();

                }

            }
        });
        mQueue.add(request);
    }





}
