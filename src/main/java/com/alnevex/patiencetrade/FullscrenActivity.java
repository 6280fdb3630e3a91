/*
 * Displays one product full screen from a positional string list received in the Intent, and lets
 * the user like or unlike it over Volley GET requests. onCreate picks the Arabic or the other
 * layout from the "lang" preferences, fills the views, a one-item video pager and the click
 * handlers, and sets the heart icon from entry 20 of the list. A tap on the heart calls one of
 * four add or remove methods, chosen by whether a client id or a visitor phone number is stored.
 * Only a response with success 1 flips like_dija and the icon and records the state in the
 * "position" preferences, which onStart reads back. Three views open Detailsproduit with a copy of
 * the same list.
 */
package com.alnevex.patiencetrade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.alnevex.patiencetrade.Adapter.lirevideo;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one product full screen from the string list passed in the "array" extra, and lets the
 * user like or unlike it through the shop's PHP endpoints. The list is read by position.
 * ouvrir_produit fills positions 0 to 18 in this order: 0 codepc, 1 caracterstique, 7 designation,
 * 8 prod, 9 prix, 10 prix_faciltie, 12 quantite, 14 mar, 16 caracterstiquearab, 17
 * desiganationarab.
 */
public class FullscrenActivity extends AppCompatActivity {
    TextView df, designation, prix, Prixdefacilitie, Prixdefacilitie2;

    /**
     * gone is the arrow that shows or hides the left panel; like is the heart whose icon mirrors
     * like_dija.
     */
    ImageView retour, imagemarque, gone, like, poste_image, detail;
    TextView caract;
    LinearLayout left;
    private Button save;
    /**
     * Written by every response handler from the "success" key, so it only holds the result of
     * whichever response arrived last.
     */
    int success;
    /**
     * Set once in onCreate from the "array" extra and read by index everywhere; onCreate reads
     * entries up to index 22, so a shorter list throws IndexOutOfBoundsException before the screen
     * is built.
     */
    private ArrayList<String> produit;
    /**
     * Created in onCreate, and every request method adds to it, so none of those methods may run
     * before onCreate.
     */
    private RequestQueue mQueue;
    GenererUrl urlBuilder = new GenererUrl();
    /**
     * client holds the "id_client" value from the "Login" preferences; null or empty sends like
     * taps down the visitor path.
     */
    String designa, cd, client, langue, id_2;
    /**
     * 0 means not liked and 1 means liked; the like handler reads it to choose between the add and
     * remove endpoints, and only server responses or onStart change it after onCreate.
     */
    int like_dija = 0;

    /**
     * 0 while the left panel is visible and 1 while it is hidden; the gone click handler flips it
     * together with the arrow icon and padding.
     */
    private int gon = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // A failure while reading the preferences falls back to Arabic, the same default used when
        // the key was never saved.
        try {
            SharedPreferences sp2 = this.getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue = sp2.getString("langue", null);
        } catch (Exception E) {
            langue = "arabe";
        }
        if (langue == null) {
            langue = "arabe";
        }
        // Any value other than "arabe" selects the second layout, so both layouts need every id
        // looked up below, because the results are used without null checks.
        if (langue.equals("arabe")) {
            setContentView(R.layout.activity_full_scren_arabe);
        }else{
            setContentView(R.layout.activity_fullscren);
        }
        designation = findViewById(R.id.designation);
        retour = findViewById(R.id.retour);
        imagemarque = findViewById(R.id.imagemarque);
        save = findViewById(R.id.save);
        prix = findViewById(R.id.prix);
        Prixdefacilitie = findViewById(R.id.Prixdefacilitie);
        Prixdefacilitie2 = findViewById(R.id.Prixdefacilitie2);
        gone = findViewById(R.id.gone);
        left = findViewById(R.id.left);
        like = findViewById(R.id.like);
        poste_image = findViewById(R.id.poste_image);
        detail = findViewById(R.id.detail);
        caract = findViewById(R.id.caract);

        // One queue serves every request the screen sends; Volley delivers responses on the main
        // thread, so the handlers can update views directly.
        mQueue = Volley.newRequestQueue(this);
        // The -40 left padding is the look of the arrow while the panel is shown (gon 0); the
        // toggle restores it when the panel comes back.
        gone.setPadding(-40, 0, 0, 0);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double height1 = displaymetrics.heightPixels;
        // Sets the video area to a 1.8:1 ratio of the screen width, for example 1080 px wide gives
        // a 600 px tall pager.
        double height2 = displaymetrics.widthPixels / 1.8;


        // getExtras returns null when the caller passed no extras, and the next line would then
        // throw, so callers must always send "array" (and "id").
        Bundle bundle = getIntent().getExtras();
        id_2 = bundle.getString("id");
        this.produit = bundle.getStringArrayList("array");

        if (langue == null) {
            langue = "arabe";
        }




        // Loads the poster image from entry 8 into the tappable poster view.
        Glide.with(FullscrenActivity.this)
                .load("https://shop.example/app/storage/imageproduit/" + produit.get(8))
                .into(poste_image);






        @SuppressLint("WrongViewCast") ViewPager2 videosViewPager = findViewById(R.id.MainViewPager);
        // The layout params are changed before the adapter is set, so the pager is laid out at the
        // computed height from its first pass.
        videosViewPager.getLayoutParams().height = (int) height2;
        List<VideoAct> videoItems = new ArrayList<>();


        VideoAct videoItems1 = new VideoAct();
        // Entry 22 of the list is appended as the video file name of the only item in the pager.
        videoItems1.videoURL = "https://shop.example/app/storage/videoproduit/" + produit.get(22);

        if (langue.equals("arabe")) {
            // Entry 12 is parsed as a number; a value such as "0" shows the unavailable text and
            // leaves the monthly-price view as the layout set it, while a non-numeric value throws
            // NumberFormatException.
            if (Double.valueOf(produit.get(12)) > 0) {
                prix.setText("السعر : " + String.format("%.2f", Double.valueOf(produit.get(9))) + " دج");
                // String.format uses the device locale, so a locale with a comma decimal would
                // render 1500.5 as "1500,50"; the replace turns that into "1500.50" for the
                // monthly price.
                Prixdefacilitie.setText("إبتداءا من " + String.format("%.2f", Double.valueOf(produit.get(10))).replace(',', '.') + " دج لشهر");
            } else {
                prix.setText("غير متوفر");
            }
            // The Arabic layout takes its title and features from entries 17 and 16; newlines in
            // the features become spaces so they read as one run of text.
            designation.setText(produit.get(17).toString());
            Prixdefacilitie2.setText("البيع بالتقسيط لمدة 12 شهر");
            caract.setText(produit.get(16).toString().replace("\n", " "));
        }else{
            // Same quantity test and price formatting as the Arabic branch, with French labels and
            // DA as the currency.
            if (Double.valueOf(produit.get(12)) > 0) {
                prix.setText("Prix : " + String.format("%.2f", Double.valueOf(produit.get(9))) + " DA");
                Prixdefacilitie.setText("à partir de " + String.format("%.2f", Double.valueOf(produit.get(10))).replace(',', '.') + " DA par mois");
            } else {
                prix.setText("Indisponible");
            }
            // The non-Arabic layout takes its title and features from entries 7 and 1.
            designation.setText(produit.get(7).toString());
            Prixdefacilitie2.setText("Facilité jusqu'à 12 mois");
            caract.setText(produit.get(1).toString().replace("\n", " "));
        }
        // Loads the brand logo from entry 14, after the text so both languages share it.
        Glide.with(FullscrenActivity.this)
                .load("https://shop.example/app/storage/image/" + produit.get(14))
                .into(imagemarque);

        videoItems.add(videoItems1);


        // The pager holds exactly one item, so the vertical orientation set below has nothing to
        // scroll to.
        videosViewPager.setAdapter(new lirevideo(videoItems));

        videosViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);


        // EdgeToEdge lets content draw under the status and navigation bars, so the root view is
        // padded by their insets to keep controls clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        // Opens Detailsproduit with entry 0 as the id and a fresh ArrayList holding the same
        // entries, so the next screen gets the full positional list.
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FullscrenActivity.this, Detailsproduit.class);
                intent.putExtra("id", produit.get(0));
                ArrayList<String> listOfStrings = new ArrayList<String>(produit.size());
                listOfStrings.addAll(produit);
                intent.putStringArrayListExtra("array", listOfStrings);
                view.getContext().startActivity(intent);
            }
        });
        // Tapping the poster opens the same details screen with the same extras as the detail
        // button.
        poste_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FullscrenActivity.this, Detailsproduit.class);
                intent.putExtra("id", produit.get(0));
                ArrayList<String> listOfStrings = new ArrayList<String>(produit.size());
                listOfStrings.addAll(produit);
                intent.putStringArrayListExtra("array", listOfStrings);
                view.getContext().startActivity(intent);
            }
        });

        // The save button also opens the details screen with identical extras.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FullscrenActivity.this, Detailsproduit.class);
                intent.putExtra("id", produit.get(0));
                ArrayList<String> listOfStrings = new ArrayList<String>(produit.size());
                listOfStrings.addAll(produit);
                intent.putStringArrayListExtra("array", listOfStrings);
                view.getContext().startActivity(intent);
            }
        });
        retour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Toggles the left panel between hidden and visible, switching the arrow icon and its -40
        // padding so the icon always matches gon.
        gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gon == 0) {
                    left.setVisibility(View.GONE);
                    gone.setImageResource(R.drawable.baseline_chevron_right_24);
                    gone.setPadding(0, 0, 0, 0);
                    gon = 1;
                } else {
                    left.setVisibility(View.VISIBLE);
                    gone.setImageResource(R.drawable.baseline_keyboard_arrow_left_24);
                    gone.setPadding(-40, 0, 0, 0);
                    gon = 0;
                }
            }
        });
        // The client id is read once here; logging in while this screen is open does not change
        // which path a like tap takes.
        SharedPreferences sp = this.getSharedPreferences("Login", Context.MODE_PRIVATE);

        client = sp.getString("id_client", null);


        // Entry 20 set to "0" starts the heart empty; any other value starts it filled and makes
        // the next tap a removal.
        if (produit.get(20).equals("0")) {
            like_dija = 0;
            like.setImageResource(R.drawable.baseline_favorite_border_24);
        } else {
            like_dija = 1;
            like.setImageResource(R.drawable.baseline_favorite_24);
        }
        // Each tap sends one request and changes nothing locally; like_dija and the icon only
        // change when a response arrives, so two quick taps can send the same request twice.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (like_dija == 0) {
                    // A non-empty client id takes the client endpoints; a null or empty one falls
                    // back to the phone number in the "visiteure" preferences.
                    if (client != null) {
                        if (client.length() != 0) {
                            ajouter_like_client(client, produit.get(0));
                        } else {
                            SharedPreferences sp1 = FullscrenActivity.this.getSharedPreferences("visiteure", Context.MODE_PRIVATE);

                            String ntel = sp1.getString("tel", null);
                            // If no visitor phone is stored either, the tap does nothing and shows
                            // no message.
                            if (ntel != null) {
                                if (ntel.length() != 0) {
                                    ajouter_like_visiteur(ntel, produit.get(0));
                                }
                            }
                        }
                    } else {
                        SharedPreferences sp1 = FullscrenActivity.this.getSharedPreferences("visiteure", Context.MODE_PRIVATE);

                        String ntel = sp1.getString("tel", null);
                        if (ntel != null) {
                            if (ntel.length() != 0) {
                                ajouter_like_visiteur(ntel, produit.get(0));
                            }
                        }
                    }
                } else {
                    // Removal mirrors the add branch: client id first, then the visitor phone, and
                    // nothing at all when neither is set.
                    if (client != null) {
                        if (client.length() != 0) {
                            suprimer_like_client(client, produit.get(0));
                        } else {
                            SharedPreferences sp1 = FullscrenActivity.this.getSharedPreferences("visiteure", Context.MODE_PRIVATE);

                            String ntel = sp1.getString("tel", null);
                            if (ntel != null) {
                                if (ntel.length() != 0) {
                                    suprimer_like_visiteur(ntel, produit.get(0));
                                }
                            }
                        }
                    } else {
                        SharedPreferences sp1 = FullscrenActivity.this.getSharedPreferences("visiteure", Context.MODE_PRIVATE);

                        String ntel = sp1.getString("tel", null);
                        if (ntel != null) {
                            if (ntel.length() != 0) {
                                suprimer_like_visiteur(ntel, produit.get(0));
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        try {

            // Runs on each return to this screen, so a like change made on another screen for the
            // same product can override the state set in onCreate.
            SharedPreferences sp = FullscrenActivity.this.getSharedPreferences("position", Context.MODE_PRIVATE);

            // When nothing has been saved these are null and the equals call below throws; the
            // empty catch then keeps the icon chosen in onCreate.
            String codepclike = sp.getString("codepclike", null);
            String like = sp.getString("like", null);

            // Restore the like state saved for this product ("3" means no saved state)
            if (codepclike.equals(produit.get(0))) {
                // A stored "0" shows the empty heart and any other value except "3" shows the
                // filled one, matching how the add and remove methods write "1" and "0".
                if (!like.equals("3")) {
                    if (like.equals("0")) {
                        like_dija = 0;
                        this.like.setImageResource(R.drawable.baseline_favorite_border_24);
                    } else {
                        like_dija = 1;
                        this.like.setImageResource(R.drawable.baseline_favorite_24);
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Asks the server whether this client likes the product and sets like_dija and the icon from
     * success (1 liked, anything else not liked), without touching the stored preferences.
     */
    private void selecte_like_client(final String id_client, final String codepc) {

        HashMap<String, String> mapp4 = new HashMap<>();
        mapp4.put("id_client", id_client);
        mapp4.put("codepc", codepc);

        String urll = urlBuilder.buildUrl("https://shop.example/app/like_client.php", mapp4);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urll, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(final JSONObject response) {
                try {

                    // The response must hold a "commande" array: if it is missing, getJSONArray
                    // throws and the catch skips the icon update.
                    JSONArray jsonArray = response.getJSONArray("commande");

                    success = response.getInt("success");
                    if (success == 1) {
                        like_dija = 1;
                        like.setImageResource(R.drawable.baseline_favorite_24);
                    } else {
                        like_dija = 0;
                        like.setImageResource(R.drawable.baseline_favorite_border_24);
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        mQueue.add(jsonObjectRequest);
    }

    /**
     * Same status query as for a client, keyed by the visitor phone number instead of the client
     * id.
     */
    private void selecte_like_visiteur(final String telvisiteur, final String codepc) {

        HashMap<String, String> mapp4 = new HashMap<>();
        mapp4.put("ntel", telvisiteur);
        mapp4.put("codepc", codepc);

        String urll = urlBuilder.buildUrl("https://shop.example/app/like_visiteure.php", mapp4);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urll, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(final JSONObject response) {
                try {

                    JSONArray jsonArray = response.getJSONArray("commande");

                    success = response.getInt("success");
                    if (success == 1) {
                        like_dija = 1;
                        like.setImageResource(R.drawable.baseline_favorite_24);
                    } else {
                        like_dija = 0;
                        like.setImageResource(R.drawable.baseline_favorite_border_24);
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        mQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the add-like request for a logged-in client; the state only flips to liked once the
     * server answers with success 1.
     */
    private void ajouter_like_client(final String id_client, final String codepc) {

        HashMap<String, String> mapp4 = new HashMap<>();
        mapp4.put("id_client", id_client);
        mapp4.put("codepc", codepc);

        String urll = urlBuilder.buildUrl("https://shop.example/app/ajouter_like_client.php", mapp4);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urll, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(final JSONObject response) {
                try {

                    // A missing "commande" array throws here and ends in the catch, which shows
                    // the connection message even though the server did reply.
                    JSONArray jsonArray = response.getJSONArray("commande");

                    success = response.getInt("success");
                    if (success == 1) {
                        // Records the new state and product code so onStart, on this or another
                        // screen, can restore the heart for this product.
                        SharedPreferences sp = FullscrenActivity.this.getSharedPreferences("position", Context.MODE_PRIVATE);
                        SharedPreferences.Editor Ed = sp.edit();
                        Ed.putString("like", String.valueOf(1));
                        Ed.putString("codepclike", codepc);
                        // commit writes synchronously, so the values are stored before any later
                        // onStart reads them.
                        Ed.commit();
                        like.setImageResource(R.drawable.baseline_favorite_24);
                        like_dija = 1;
                    } else {
                        // Any success value other than 1 keeps the state at not liked and reports
                        // it as a missing connection.
                        like_dija = 0;
                        if (langue.equals("arabe")) {
                            Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception E) {
                    // Parsing failures share the connection message with server refusals and
                    // network errors, so the user sees one message for all three.
                    E.printStackTrace();
                    if (langue.equals("arabe")) {
                        Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure leaves like_dija untouched, so it stays 0 and the next tap
                // tries to add again.
                error.printStackTrace();
                if (langue.equals("arabe")) {
                    Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mQueue.add(jsonObjectRequest);
    }

    /**
     * Visitor version of the add request, keyed by phone number; success stores the same "like"
     * and "codepclike" values as the client version.
     */
    private void ajouter_like_visiteur(final String Telvisiteur, final String codepc) {

        HashMap<String, String> mapp4 = new HashMap<>();
        mapp4.put("ntel", Telvisiteur);
        mapp4.put("codepc", codepc);

        String urll = urlBuilder.buildUrl("https://shop.example/app/ajouter_like_visiteurs.php", mapp4);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urll, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(final JSONObject response) {
                try {

                    JSONArray jsonArray = response.getJSONArray("commande");

                    success = response.getInt("success");
                    if (success == 1) {
                        SharedPreferences sp = FullscrenActivity.this.getSharedPreferences("position", Context.MODE_PRIVATE);
                        SharedPreferences.Editor Ed = sp.edit();
                        Ed.putString("like", String.valueOf(1));
                        Ed.putString("codepclike", codepc);
                        Ed.commit();
                        like.setImageResource(R.drawable.baseline_favorite_24);
                        like_dija = 1;
                    } else {
                        like_dija = 0;
                        if (langue.equals("arabe")) {
                            Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                    if (langue.equals("arabe")) {
                        Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (langue.equals("arabe")) {
                    Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the remove-like request for a logged-in client; on success it stores "0" for this
     * product and shows the empty heart.
     */
    private void suprimer_like_client(final String id_client, final String codepc) {

        HashMap<String, String> mapp4 = new HashMap<>();
        mapp4.put("id_client", id_client);
        mapp4.put("codepc", codepc);

        String urll = urlBuilder.buildUrl("https://shop.example/app/suprimer_like_clients.php", mapp4);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urll, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(final JSONObject response) {
                try {

                    JSONArray jsonArray = response.getJSONArray("commande");

                    success = response.getInt("success");
                    if (success == 1) {
                        SharedPreferences sp = FullscrenActivity.this.getSharedPreferences("position", Context.MODE_PRIVATE);
                        SharedPreferences.Editor Ed = sp.edit();
                        Ed.putString("like", String.valueOf(0));
                        Ed.putString("codepclike", codepc);
                        Ed.commit();
                        like.setImageResource(R.drawable.baseline_favorite_border_24);
                        like_dija = 0;
                    } else {
                        // A refused removal sets the state back to liked so the next tap tries the
                        // removal again.
                        like_dija = 1;
                        if (langue.equals("arabe")) {
                            Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                    if (langue.equals("arabe")) {
                        Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike the other error handlers, this one sets like_dija to 1 explicitly,
                // keeping the next tap on the removal path.
                like_dija = 1;
                error.printStackTrace();
                if (langue.equals("arabe")) {
                    Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mQueue.add(jsonObjectRequest);
    }

    /**
     * Visitor version of the remove request; success stores "0" for this product, and any failure
     * shows the connection message in the current language.
     */
    private void suprimer_like_visiteur(final String Tel_visiteur, final String codepc) {

        HashMap<String, String> mapp4 = new HashMap<>();
        mapp4.put("ntel", Tel_visiteur);
        mapp4.put("codepc", codepc);

        String urll = urlBuilder.buildUrl("https://shop.example/app/suprimer_like_visiteures.php", mapp4);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urll, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(final JSONObject response) {
                try {

                    JSONArray jsonArray = response.getJSONArray("commande");

                    success = response.getInt("success");
                    if (success == 1) {
                        SharedPreferences sp = FullscrenActivity.this.getSharedPreferences("position", Context.MODE_PRIVATE);
                        SharedPreferences.Editor Ed = sp.edit();
                        Ed.putString("like", String.valueOf(0));
                        Ed.putString("codepclike", codepc);
                        Ed.commit();
                        like_dija = 0;
                        like.setImageResource(R.drawable.baseline_favorite_border_24);
                    } else {
                        // A refused removal keeps the state at liked, as in the client version.
                        like_dija = 1;
                        if (langue.equals("arabe")) {
                            Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                    if (langue.equals("arabe")) {
                        Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (langue.equals("arabe")) {
                    Toast.makeText(FullscrenActivity.this, "لا يوجد اتصال بالإنترنت", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FullscrenActivity.this, "NO INTERNET CONNEXION", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mQueue.add(jsonObjectRequest);
    }

    /**
     * Fetches a product by id from the server, rebuilds the positional list from its JSON fields,
     * and opens Detailsproduit with it, reporting failures only to the log.
     */
    private void ouvrir_produit(final String id) {
        final List<String> mapp52 = new ArrayList<String>();
        mapp52.clear();
        HashMap<String, String> mapp4 = new HashMap<>();
        mapp4.put("id", id);
        String url = urlBuilder.buildUrl("https://shop.example/app/select_poste_parcode.php", mapp4);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(final JSONObject response) {
                try {

                    JSONArray jsonArray = response.getJSONArray("produit");

                    success = response.getInt("success");
                    if (success == 1) {
                        // Each product object in the "produit" array appends its 19 fields in a
                        // fixed order, and the details screen depends on that order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject employee = jsonArray.getJSONObject(i);
                            mapp52.add(employee.getString("codepc"));
                            mapp52.add(employee.getString("caracterstique"));
                            mapp52.add(employee.getString("categorie"));
                            mapp52.add(employee.getString("marque"));
                            mapp52.add(employee.getString("date"));
                            mapp52.add(employee.getString("garantie"));
                            mapp52.add(employee.getString("livraison_montage"));
                            mapp52.add(employee.getString("designation"));
                            mapp52.add(employee.getString("prod"));
                            mapp52.add(employee.getString("prix"));
                            mapp52.add(employee.getString("prix_faciltie"));
                            mapp52.add(employee.getString("promotion"));
                            mapp52.add(employee.getString("quantite"));

                            mapp52.add(employee.getString("cat"));
                            mapp52.add(employee.getString("mar"));
                            mapp52.add(employee.getString("gar"));

                            mapp52.add(employee.getString("caracterstiquearab"));
                            mapp52.add(employee.getString("desiganationarab"));
                            mapp52.add(employee.getString("livraisonarab"));
                            // The Intent is started inside the loop, so each product in the
                            // response opens its own details screen.
                            Intent intent = new Intent(FullscrenActivity.this, Detailsproduit.class);
                            intent.putExtra("id", mapp52.get(0));
                            ArrayList<String> listOfStrings = new ArrayList<String>(mapp52.size());
                            listOfStrings.addAll(mapp52);
                            intent.putStringArrayListExtra("array", listOfStrings);
                            startActivity(intent);
                        }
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
        mQueue.add(jsonObjectRequest);
    }

}
