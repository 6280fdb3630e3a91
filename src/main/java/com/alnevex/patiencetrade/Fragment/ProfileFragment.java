/*
 * Shows the signed-in customer's profile: credit, points and a badge picked by the stored
 * "cofficien" value, plus a side panel of account actions and a list area driven by four tab
 * headers. onCreateView reads the "lang" and "Login" preferences, fills the header, calls
 * afficher_client to refresh it from the server, and loads the first page of orders through
 * checkcommande. Each tab click swaps the adapter on the single RecyclerView and calls its own
 * loader, and the scroll listener pages in more rows for the order and like tabs using page and
 * limite. All requests share one Volley queue, and their callbacks write into shared fields such
 * as postLists, totalc and success. onStart patches one row of postLists from values left in the
 * "position" preferences.
 */
package com.alnevex.patiencetrade.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.Adapter.FactureAdapter;
import com.alnevex.patiencetrade.Adapter.ProduitAdapter;
import com.alnevex.patiencetrade.Adapter.VersementAdapter;
import com.alnevex.patiencetrade.Adapter.item_dialog_notificationAdapter;
import com.alnevex.patiencetrade.CartefedalityActivity;
import com.alnevex.patiencetrade.ChangermotpasseActivity;
import com.alnevex.patiencetrade.Commentpayer;
import com.alnevex.patiencetrade.InformationActivity;
import com.alnevex.patiencetrade.JaimeActivity;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile screen with credit, points, a badge chosen by "cofficien", and four tabs that share one
 * RecyclerView. onglet holds the active tab: 0 for lincommande, 1 for linlike, 3 for linversement or
 * linfacture. The bottom-of-scroll listener uses it to decide what to page in. Text switches to
 * Arabic only when langue is exactly "arabe"; any other value gets the Latin-script strings.
 */
public class ProfileFragment extends Fragment {
    //----affichage client
    Button b;
    ProgressDialog dialog;
    private ImageView pi,cle,qrcode;
    private Context mcontext;
    private TextView credit;
    private TextView fullname;
    NestedScrollView nestedScrollView;
    /**
     * urlBuilder turns each endpoint and its parameter map into the URL that every GET request in
     * this class sends.
     */
    GenererUrl urlBuilder = new GenererUrl();
    private Button confermer;
    /**
     * One Volley queue, created in onCreateView and stopped in onDestroyView. Every request here
     * is added to it, and its listeners run on the main thread, so they can touch views and the
     * row lists directly.
     */
    private RequestQueue mQueue;

    private TextView point;
    /**
     * SfirstName and Scofficien start from the Login preferences and are overwritten by
     * afficher_client. The side panel reads them each time it opens, so it shows whichever values
     * were set last.
     */
    String SfirstName = "";
    public String Scofficien;
    /**
     * Snom_client copies the stored name once in onCreateView, and checkVersement appends it as
     * the last field of every versement row.
     */
    private String Snom_client;
    /**
     * Set to true before each versement or facture request and to false only by that request's
     * error listener.
     */
    boolean requete_ok = true;
    item_dialog_notificationAdapter notificationAdapter;
    /**
     * Shared by every response listener. Each response overwrites it with its own "success" value
     * just before testing it, so after several requests it holds the value from whichever response
     * arrived last.
     */
    int success;
    /**
     * Compared with "arabe" to choose Arabic layouts, fonts and labels. onCreateView gives a
     * missing value a default, so the equals calls in the click handlers always have a receiver.
     */
    String langue;
    /**
     * Rows of the messages dialog, nine strings each. The notifications click replaces this list
     * before each load.
     */
    private List<List<String>> registernotification = new ArrayList<>();
    private RecyclerView recyclerViewdialog;
    /**
     * Rows for both the order tab and the like tab, each a List<String> at fixed indexes: 26
     * fields per order row and 22 per like row. onStart also edits indexes 20 and 21 of one row.
     */
    private List<List<String>> postLists;
    private ProduitAdapter produitAdapter;
    private RecyclerView recyclerView;
    private LinearLayout linlike,lincommande,linversement,linfacture;
    private VersementAdapter versementAdapter;
    private FactureAdapter factureAdapter;
    /**
     * Backing lists of the versement and facture tabs. The tab handlers and the loaders replace
     * them before each load.
     */
    private List<List<String>> postversement,postfacture;
    ProgressBar progressBar;
    /**
     * Starts at 4, which matches no tab in the scroll listener. onCreateView sets it to 0 before
     * any listener can fire.
     */
    int onglet=4;
    /**
     * Basis of the plans built by the confermer button: the sum of prix * qut of the orders listed.
     * checkcommande resets it with the first page, and checkcommande_position adds each later page.
     */
    private double totalc=0;
    /**
     * Tab labels and the orders total label. Only the label of the active tab is visible at a
     * time.
     */
    private TextView lik,com,vers,fac,total;
    private ImageView pimage_profil,pimage_profil2,pimage_profil3,pimage_profil4;

    /**
     * page counts the pages already requested on the current tab, and limite is the page size. The
     * offset sent is page * limite, so with limite 10 page 2 asks for 10 rows starting at offset
     * 20.
     */
    private int page=0,limite =10;
    /**
     * The stored id_client, read in onCreateView and sent with every list request. It stays empty
     * when onCreateView fails before reading it, and it becomes null when no id_client is stored.
     */
    private String client ="";

    EditText mail,pass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        credit = view.findViewById(R.id.credit);
        fullname = view.findViewById(R.id.fullname);
        pi = view.findViewById(R.id.pi);
        cle= view.findViewById(R.id.cle);
        nestedScrollView=view.findViewById(R.id.scroll_view);

        point=view.findViewById(R.id.nbrcommande);
        linlike=view.findViewById(R.id.linlike);
        progressBar=view.findViewById(R.id.id_progress_bar);
        lincommande=view.findViewById(R.id.lincommande);
        linversement=view.findViewById(R.id.linversemente);
        linfacture=view.findViewById(R.id.linfacture);
        confermer=view.findViewById(R.id.confermie);


        recyclerView = view.findViewById(R.id.recycler_evenement2);
        // Lets the RecyclerView skip re-measuring itself when only its adapter content changes,
        // which happens on every page load and tab switch.
        recyclerView.setHasFixedSize(true);

        lik=view.findViewById(R.id.lik);
        com=view.findViewById(R.id.com);
        vers=view.findViewById(R.id.ver);
        fac=view.findViewById(R.id.fac);
        total=view.findViewById(R.id.total);

        pimage_profil=view.findViewById(R.id.pimage_profil);
        pimage_profil4=view.findViewById(R.id.pimage_profil4);
        pimage_profil2=view.findViewById(R.id.pimage_profil2);
        pimage_profil3=view.findViewById(R.id.pimage_profil3);
        qrcode=view.findViewById(R.id.qrcode);

        mcontext = getContext();
        // Made here rather than at field initialisation because it needs the Context, which exists
        // only once the fragment is attached.
        mQueue = Volley.newRequestQueue(mcontext);

        SharedPreferences sp = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
        String definition = sp.getString("definition", null);
        // confermer shows only when a stored "definition" parses to a number below 4: "3" shows
        // it, and "4" leaves it as the layout sets it. With no stored value nothing changes. The
        // lincommande click repeats this test on the same captured string.
        if (definition!=null) {
            if (Double.valueOf(definition) < 4) {
                confermer.setVisibility(View.VISIBLE);
            }
        }
        // Builds instalment plans from totalc and passes them to Commentpayer as one string list
        // in the "array" extra. The list is a flat run of 13 triples of price, first amount and
        // monthly amount, 39 strings in all: six plans that hold back 20 percent before dividing
        // (3, 6, 9, 12, 18 and 24 months), six plans over the same months with nothing held back,
        // and then the 12-month no-holdback triple again. Any change to this order changes what
        // each index of the extra means.
        confermer.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                List<String> commentpayer = new ArrayList<>();

                double pri3mois,ava3mois,par3mois,ava3moisnet;
                int  par3moisnet;
            // The three-month plan uses totalc itself, with no markup and no rounding of the
            // price. With totalc 10000: ava3mois is 2000, and par3mois is (10000 - 2000) / 3 =
            // 2666.67, which divided by 100 and truncated gives 26. Each month is then 2600, and
            // the first amount is 10000 - 7800 = 2200, so the strings added are "10000.0",
            // "2200.0" and "2600".
            pri3mois=Double.valueOf(totalc);
            ava3mois=(pri3mois * 20)/100;
            par3mois=(pri3mois-ava3mois)/3;
            par3mois=par3mois/100;
            // Truncating after dividing by 100 rounds the monthly amount down to a multiple of
            // 100. The part that truncation drops moves into the first amount, so first amount
            // plus months times monthly amount equals the price.
            par3moisnet=(int)par3mois;
            // Small totals put everything into the first amount. With totalc 50, (50 - 10) / 3 /
            // 100 truncates to 0, so the monthly amount is 0 and the first amount is 50. With
            // totalc 0, every value in every triple is 0.
            ava3moisnet=Double.valueOf(pri3mois)- Double.valueOf(par3moisnet*3*100);
            commentpayer.add(String.valueOf(pri3mois));
            commentpayer.add(String.valueOf(ava3moisnet));
            commentpayer.add(String.valueOf(par3moisnet*100));
                double mois6,pri6mois,ava6mois,par6mois,ava6moisnet;
                int mois6int,par6moisnet;
                // The six-month plan marks totalc up by 12 percent and rounds it down to a
                // multiple of 100 before the same split. With totalc 10000: the price is 11200 and
                // 20 percent of it is 2240. (11200 - 2240) / 6 = 1493.33, truncated to 14
                // hundreds, so each month is 1400 and the first amount is 11200 - 8400 = 2800.
                mois6=(Double.valueOf(totalc)*112/100);
                mois6=mois6/100;
                mois6int=(int)mois6;
                // mois6int * 100 is computed in int arithmetic before it is widened to double. A
                // marked-up total of more than Integer.MAX_VALUE therefore does not survive this
                // step.
                pri6mois=mois6int*100;
                ava6mois=(pri6mois * 20)/100;
                par6mois=(pri6mois-ava6mois)/6;
                par6mois=par6mois/100;
                par6moisnet=(int)par6mois;
                ava6moisnet=Double.valueOf(pri6mois)- Double.valueOf(par6moisnet*6*100);
                commentpayer.add(String.valueOf(pri6mois));
                commentpayer.add(String.valueOf(ava6moisnet));
                commentpayer.add(String.valueOf(par6moisnet*100));
                double mois9,pri9mois,par9mois,ava9moisnet,ava9mois;
                int mois9int,par9moisnet;
                // The nine-month plan marks totalc up by 18 percent. With totalc 10000: the price
                // is 11800 and 2360 is held back. (11800 - 2360) / 9 = 1048.89, truncated to 10
                // hundreds, so each month is 1000 and the first amount is 11800 - 9000 = 2800.
                mois9=(Double.valueOf(totalc)*118/100);
                mois9=mois9/100;
                mois9int=(int)mois9;
                pri9mois=mois9int*100;
                ava9mois=(pri9mois * 20)/100;
                par9mois=(pri9mois-ava9mois)/9;
                par9mois=par9mois/100;
                par9moisnet=(int)par9mois;
                ava9moisnet=Double.valueOf(pri9mois)- Double.valueOf(par9moisnet*9*100);
                commentpayer.add(String.valueOf(pri9mois));
                commentpayer.add(String.valueOf(ava9moisnet));
                commentpayer.add(String.valueOf(par9moisnet*100));
                double mois12,pri12mois,par12mois,ava12moisnet,ava12mois;
                int  mois12int,par12moisnet;
                // The twelve-month plan marks totalc up by 24 percent. With totalc 10000: the
                // price is 12400 and 2480 is held back. (12400 - 2480) / 12 = 826.67, truncated to
                // 8 hundreds, so each month is 800 and the first amount is 12400 - 9600 = 2800.
                mois12=(Double.valueOf(totalc)*124/100);
                mois12=mois12/100;
                mois12int=(int)mois12;
                pri12mois=mois12int*100;
                ava12mois=(pri12mois * 20)/100;
                par12mois=(pri12mois-ava12mois)/12;
                par12mois=par12mois/100;
                par12moisnet=(int)par12mois;
                ava12moisnet=Double.valueOf(pri12mois)- Double.valueOf(par12moisnet*12*100);
                commentpayer.add(String.valueOf(pri12mois));
                commentpayer.add(String.valueOf(ava12moisnet));
                commentpayer.add(String.valueOf(par12moisnet*100));
                double mois18,pri18mois,par18mois,ava18moisnet,ava18mois;
                int mois18int,par18moisnet;
                // The eighteen-month plan marks totalc up by 32 percent. With totalc 10000: the
                // price is 13200 and 2640 is held back. (13200 - 2640) / 18 = 586.67, truncated to
                // 5 hundreds, so each month is 500 and the first amount is 13200 - 9000 = 4200.
                mois18=(Double.valueOf(totalc)*132/100);
                mois18=mois18/100;
                mois18int=(int)mois18;
                pri18mois=mois18int*100;
                ava18mois=(pri18mois * 20)/100;
                par18mois=(pri18mois-ava18mois)/18;
                par18mois=par18mois/100;
                par18moisnet=(int)par18mois;
                ava18moisnet=Double.valueOf(pri18mois)- Double.valueOf(par18moisnet*18*100);
                commentpayer.add(String.valueOf(pri18mois));
                commentpayer.add(String.valueOf(ava18moisnet));
                commentpayer.add(String.valueOf(par18moisnet*100));
                double mois24,pri24mois,par24mois,ava24moisnet,ava24mois;
                int mois24int,par24moisnet;
                // The twenty-four-month plan marks totalc up by 40 percent. With totalc 10000: the
                // price is 14000 and 2800 is held back. (14000 - 2800) / 24 = 466.67, truncated to
                // 4 hundreds, so each month is 400 and the first amount is 14000 - 9600 = 4400.
                mois24=(Double.valueOf(totalc)*140/100);
                mois24=mois24/100;
                mois24int=(int)mois24;
                pri24mois=mois24int*100;
                ava24mois=(pri24mois * 20)/100;
                par24mois=(pri24mois-ava24mois)/24;
                par24mois=par24mois/100;
                par24moisnet=(int)par24mois;
                ava24moisnet=Double.valueOf(pri24mois)- Double.valueOf(par24moisnet*24*100);
                commentpayer.add(String.valueOf(pri24mois));
                commentpayer.add(String.valueOf(ava24moisnet));
                commentpayer.add(String.valueOf(par24moisnet*100));
                //////******************03mois
                double par03mois,ava03moisnet;
                int par03moisnet;

                // The second series reuses the six prices above but divides the whole price by the
                // months, with nothing held back, so only the truncation remainder goes into the
                // first amount. With totalc 10000: 10000 / 3 = 3333.33, which gives 33 hundreds,
                // so each month is 3300 and the first amount is 10000 - 9900 = 100.
                par03mois=pri3mois/3;
                par03mois=par03mois/100;
                par03moisnet=(int)par03mois;
                ava03moisnet=Double.valueOf(pri3mois)- Double.valueOf(par03moisnet*3*100);
                commentpayer.add(String.valueOf(pri3mois));
                commentpayer.add(String.valueOf(ava03moisnet));
                commentpayer.add(String.valueOf(par03moisnet*100));
//////******************06mois
                double par06mois,ava06moisnet;
                int par06moisnet;
                // With totalc 10000 the price is 11200, and 11200 / 6 = 1866.67 truncates to 18
                // hundreds. Each month is 1800 and the first amount is 11200 - 10800 = 400.
                par06mois=pri6mois/6;
                par06mois=par06mois/100;
                par06moisnet=(int)par06mois;
                ava06moisnet=Double.valueOf(pri6mois)- Double.valueOf(par06moisnet*6*100);
                commentpayer.add(String.valueOf(pri6mois));
                commentpayer.add(String.valueOf(ava06moisnet));
                commentpayer.add(String.valueOf(par06moisnet*100));
                //////******************09mois
                double par09mois,ava09moisnet;
                int par09moisnet;
                // With totalc 10000 the price is 11800, and 11800 / 9 = 1311.11 truncates to 13
                // hundreds. Each month is 1300 and the first amount is 11800 - 11700 = 100.
                par09mois=pri9mois/9;
                par09mois=par09mois/100;
                par09moisnet=(int)par09mois;
                ava09moisnet=Double.valueOf(pri9mois)- Double.valueOf(par09moisnet*9*100);
                commentpayer.add(String.valueOf(pri9mois));
                commentpayer.add(String.valueOf(ava09moisnet));
                commentpayer.add(String.valueOf(par09moisnet*100));
                //////******************012mois
                double par012mois,ava012moisnet;
                int par012moisnet;
                // With totalc 10000 the price is 12400, and 12400 / 12 = 1033.33 truncates to 10
                // hundreds. Each month is 1000 and the first amount is 12400 - 12000 = 400.
                par012mois=pri12mois/12;
                par012mois=par012mois/100;
                par012moisnet=(int)par012mois;
                ava012moisnet=Double.valueOf(pri12mois)- Double.valueOf(par012moisnet*12*100);
                commentpayer.add(String.valueOf(pri12mois));
                commentpayer.add(String.valueOf(ava012moisnet));
                commentpayer.add(String.valueOf(par012moisnet*100));
                //////******************018mois
                double par018mois,ava018moisnet;
                int par018moisnet;
                // With totalc 10000 the price is 13200, and 13200 / 18 = 733.33 truncates to 7
                // hundreds. Each month is 700 and the first amount is 13200 - 12600 = 600.
                par018mois=pri18mois/18;
                par018mois=par018mois/100;
                par018moisnet=(int)par018mois;
                ava018moisnet=Double.valueOf(pri18mois)- Double.valueOf(par018moisnet*18*100);
                commentpayer.add(String.valueOf(pri18mois));
                commentpayer.add(String.valueOf(ava018moisnet));
                commentpayer.add(String.valueOf(par018moisnet*100));
                //////******************024mois
                double par024mois,ava024moisnet;
                int par024moisnet;
                // With totalc 10000 the price is 14000, and 14000 / 24 = 583.33 truncates to 5
                // hundreds. Each month is 500 and the first amount is 14000 - 12000 = 2000.
                par024mois=pri24mois/24;
                par024mois=par024mois/100;
                par024moisnet=(int)par024mois;
                ava024moisnet=Double.valueOf(pri24mois)- Double.valueOf(par024moisnet*24*100);
                commentpayer.add(String.valueOf(pri24mois));
                commentpayer.add(String.valueOf(ava024moisnet));
                commentpayer.add(String.valueOf(par024moisnet*100));
                // The thirteenth triple repeats the twelve-month no-holdback values appended a few
                // steps above, which brings the list to 39 strings.
                commentpayer.add(String.valueOf(pri12mois));
                commentpayer.add(String.valueOf(ava012moisnet));
                commentpayer.add(String.valueOf(par012moisnet*100));
                 Intent intent = new Intent(getContext(), Commentpayer.class);

// Add the ArrayList to the intent as an extra
                ArrayList<String> listOfStrings = new ArrayList<>(commentpayer.size());
                // putStringArrayListExtra takes only an ArrayList<String>, so the List is copied
                // into one first.
                listOfStrings.addAll(commentpayer);
                intent.putStringArrayListExtra("array", listOfStrings);

                startActivity(intent);

            }


        });


        // Opens the side panel as a Dialog: full height and as wide as its content, anchored
        // top-right for Arabic and top-left otherwise. Its buttons open other activities, the
        // messages dialog or the logout prompt. Everything runs inside one try, so any exception,
        // such as one from a null Scofficien, ends the handler before dialog_profile.show() and
        // the panel does not appear.
        cle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                Dialog dialog_profile = new Dialog(mcontext);
                    if (langue.equals("arabe")) {
                        dialog_profile.setContentView(R.layout.dialog_profil_arab);
                        dialog_profile.getWindow().setGravity(Gravity.TOP| Gravity.RIGHT);

                    } else {
                        dialog_profile.setContentView(R.layout.dialog_profile);
                        dialog_profile.getWindow().setGravity(Gravity.TOP| Gravity.LEFT);

                    }
                    dialog_profile.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);

                // These name and badge views belong to the dialog's own layout. They shadow the
                // fragment fields with the same names, so nothing done here changes the screen
                // header.
                ImageView pimage_profil=dialog_profile.findViewById(R.id.pimage_profil);
                ImageView pimage_profil2=dialog_profile.findViewById(R.id.pimage_profil2);
                ImageView pimage_profil3=dialog_profile.findViewById(R.id.pimage_profil3);
                ImageView pimage_profil4=dialog_profile.findViewById(R.id.pimage_profil4);
                TextView fullname=dialog_profile.findViewById(R.id.fullname);
                Button jaime=dialog_profile.findViewById(R.id.jaime);
                Button information=dialog_profile.findViewById(R.id.information);
                Button motpasse=dialog_profile.findViewById(R.id.motpasse);
                Button notifications=dialog_profile.findViewById(R.id.notifications);
                Button deconnecter=dialog_profile.findViewById(R.id.deconnecter);

                dialog_profile.setCancelable(true);
                dialog_profile.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_profile.getWindow().getAttributes().windowAnimations = androidx.appcompat.R.style.Animation_AppCompat_Dialog;

                // Uses SfirstName and Scofficien as read from preferences when the view was
                // created, or as afficher_client last refreshed them.
                fullname.setText(SfirstName);
                    // Only the badge matching "1" to "4" is made visible. Any other value changes
                    // none of the four.
                    if (Scofficien.equals("1")){

                                pimage_profil.setVisibility(View.VISIBLE);

                        }
                    if (Scofficien.equals("2")){

                        pimage_profil2.setVisibility(View.VISIBLE);

                    }
                    if (Scofficien.equals("3")){

                                pimage_profil3.setVisibility(View.VISIBLE);

                        }
                    if (Scofficien.equals("4")){


                                pimage_profil4.setVisibility(View.VISIBLE);


                        }
                       motpasse.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(),ChangermotpasseActivity.class);
                            startActivity(intent);
                        }
                    });

                    jaime.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(),JaimeActivity.class);
                            startActivity(intent);
                        }
                    });

                    information.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(),InformationActivity.class);
                            startActivity(intent);
                        }
                    });

                    // One messages dialog is made each time the side panel opens, and it is reused
                    // on every tap of notifications. Each tap sets its content view again and runs
                    // a fresh request.
                    Dialog  dialog_notification = new Dialog(mcontext);
                    notifications.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {
                                SharedPreferences sp = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
                                String client = sp.getString("id_client", null);
                                // With no stored id_client, or an empty one, the tap does nothing
                                // and the messages dialog never opens.
                                if (client == null || client.length() == 0) {

                                } else {

                                    if (langue.equals("arabe")) {
                                        dialog_notification.setContentView(R.layout.dialog_notification_arab);

                                    } else {
                                        dialog_notification.setContentView(R.layout.dialog_notification);

                                    }
                                    dialog_notification.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                    // The dialog is not cancelable, so only the close image
                                    // dismisses it. The listener set on btnok after the request
                                    // replaces this one with the same action.
                                    dialog_notification.setCancelable(false);

                                    ImageView btnok = dialog_notification.findViewById(R.id.close);
                                    ImageView icone = dialog_notification.findViewById(R.id.imagemarque);
                                    TextView titre = dialog_notification.findViewById(R.id.designation);

                                    icone.setImageResource(R.drawable.baseline_mail_outline_24_noir);
                                    if (langue.equals("arabe")) {
                                        titre.setText("الرسائل");
                                    } else {
                                        titre.setText("Messages");
                                    }
                                    btnok.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dialog_notification.dismiss();
                                        }
                                    });
                                    // The dialog is shown before its RecyclerView is looked up.
                                    // The lookup still works because setContentView has already
                                    // inflated the layout.
                                    dialog_notification.show();

                                    recyclerViewdialog = dialog_notification.findViewById(R.id.recyclerViewdialog);
                                    GridLayoutManager linearLayoutManager55 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
                                    recyclerViewdialog.setLayoutManager(linearLayoutManager55);
                                    registernotification = new ArrayList<>();
                                    notificationAdapter = new item_dialog_notificationAdapter(getContext(), registernotification);
                                    recyclerViewdialog.setAdapter(notificationAdapter);

                                    registernotification = new ArrayList<>();

                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("client", client);

                                    String url = urlBuilder.buildUrl("https://shop.example/app/select_notifications_client.php", map);

                                    // Volley delivers this callback on the main thread after the
                                    // click handler has returned. By then registernotification is the
                                    // second list and notificationAdapter is the adapter built on it
                                    // below.
                                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {

                                            try {

                                                // Each message row holds nine strings in this order:
                                                // id, id_client, titre, notification, created_at,
                                                // updated_at, confermer, titrearabe and
                                                // notificationarab. A missing key throws
                                                // JSONException and ends the loop; rows already
                                                // added stay in the list, but the adapter is not
                                                // notified.
                                                JSONArray jsonArray = response.getJSONArray("produit");
                                                success = response.getInt("success");

                                                if (success == 1) {
                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                        List<String> mapp = new ArrayList<>();
                                                        JSONObject employee = jsonArray.getJSONObject(i);

                                                        mapp.add(employee.getString("id"));
                                                        mapp.add(employee.getString("id_client"));
                                                        mapp.add(employee.getString("titre"));
                                                        mapp.add(employee.getString("notification"));
                                                        mapp.add(employee.getString("created_at"));
                                                        mapp.add(employee.getString("updated_at"));
                                                        mapp.add(employee.getString("confermer"));
                                                        mapp.add(employee.getString("titrearabe"));
                                                        mapp.add(employee.getString("notificationarab"));
                                                        registernotification.add(mapp);

                                                    }
                                                    notificationAdapter.notifyDataSetChanged();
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

                                    notificationAdapter = new item_dialog_notificationAdapter(getContext(), registernotification);
                                    recyclerViewdialog.setAdapter(notificationAdapter);

                                    btnok.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            dialog_notification.dismiss();

                                        }
                                    });

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Asks for confirmation with two options. Only the first (which == 0) clears
                    // every Login preference with a synchronous commit and starts MainActivity
                    // with CLEAR_TASK and NEW_TASK, which removes the current task's activities.
                    // The second option only closes the list.
                    deconnecter.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {

                                if (langue.equals("arabe")) {
                                    CharSequence options[] = new CharSequence[]{"متأكد", "إلغاء"};
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    builder.setTitle("هل أنت متأكد من الخروج");
                                    builder.setItems(options, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            if (which == 0) {
                                                SharedPreferences sharedPreferences = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                editor.clear();
                                                editor.commit();
                                                Intent intent = new Intent(getContext(), MainActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }

                                        }

                                    });
                                    builder.show();
                                } else {
                                    CharSequence options[] = new CharSequence[]{"Déconnecter", "Annuler"};
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    builder.setTitle("Voulez vous vraiment vous déconnecter");
                                    builder.setItems(options, new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            if (which == 0) {
                                                SharedPreferences sharedPreferences = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                                editor.clear();
                                                editor.commit();
                                                Intent intent = new Intent(getContext(), MainActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                                        Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }

                                        }
                                    });
                                    builder.show();
                                }
                            } catch (Exception ee) {

                            }
                        }
                    });

                dialog_profile.show();
                } catch (Exception n){}
            }
        });


        // Opens CartefedalityActivity, and any exception while starting it is ignored.
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    Intent intent = new Intent(getContext(), CartefedalityActivity.class);
                    startActivity(intent);
                }catch (Exception ee){
                }
            }
        });

        //---------------Obtenir langue et information client-------------------------
        try {
            // Everything down to afficher_client shares one catch. A null "credits" value throws,
            // and the remaining lines are skipped silently, including the badges and the server
            // refresh.
            SharedPreferences sp2 = getContext().getSharedPreferences("lang", Context.MODE_PRIVATE);
            langue = sp2.getString("langue", null);
            if (langue == null) {
                langue = "fracais";
            }

            // Each of these reads may give null. In this block only credits and cofficien are
            // dereferenced; a null nom or nomarab passed to setText just shows empty text.
            SharedPreferences sp1 = getContext().getSharedPreferences("Login", Context.MODE_PRIVATE);
            // This is the field that every tab loader sends, so the stored id_client is read once
            // here rather than on each click.
            client = sp1.getString("id_client", null);
            SfirstName = sp1.getString("nom", null);
            String Scredit = sp1.getString("credits", null);
            Scofficien = sp1.getString("cofficien", null);
            String Spoint = sp1.getString("point", null);
            String nomarab = sp1.getString("nomarab", null);
            Snom_client=SfirstName;

            // Formats with two decimals. Because the pattern follows the device locale's decimal
            // separator, a comma is replaced by a dot, so 1234.5 shows as "1234.50" everywhere.
            DecimalFormat formatter = new DecimalFormat("0.00");
            String formattedString = formatter.format(Double.valueOf(Scredit));

            if (langue.equals("arabe")) {

                // In Arabic mode the cairobold font goes on the credit, points, button and tab
                // labels. In the other branch those views keep the layout's typeface, and
                // confermer and total keep the layout's text.
                Typeface typeface = ResourcesCompat.getFont(mcontext, R.font.cairobold);

                credit.setTypeface(typeface);
                point.setTypeface(typeface);
                confermer.setTypeface(typeface);
                total.setTypeface(typeface);
                lik.setTypeface(typeface);
                com.setTypeface(typeface);
                vers.setTypeface(typeface);
                fac.setTypeface(typeface);

                credit.setText("المبلغ المتبقي\n" + formattedString.replace(',', '.') + " دج");
                fullname.setText(nomarab);
                point.setText("النقاط\n" + Spoint);
                confermer.setText("كيف يتم التسديد بالتقسيط ");
                total.setText("مجموع الطلبات : ");

            } else {

                credit.setText("Credit" + "\n" + formattedString.replace(',', '.') + " DA");
                fullname.setText(SfirstName);
                point.setText("Points\n" + Spoint);

            }

            // Sets only the matching badge visible and hides none of the others. afficher_client
            // later hides the three that do not match.
            if (Scofficien.equals("1")) {
                pimage_profil.setVisibility(View.VISIBLE);
            }
            if (Scofficien.equals("2")) {

                pimage_profil2.setVisibility(View.VISIBLE);

            }
            if (Scofficien.equals("3")) {

                pimage_profil3.setVisibility(View.VISIBLE);

            }
            if (Scofficien.equals("4")) {


                pimage_profil4.setVisibility(View.VISIBLE);


            }
            // Called last in the try, so the cached header from preferences shows at once and the
            // server answer overwrites it when it arrives.
            afficher_client();
        }catch (Exception ww){}
        //-----------------------------end langue info client ------------------

        if (langue== null){
            langue="fracais";
        }
        // The opening tab is lincommande, matching the checkcommande call near the end of this
        // method.
        onglet=0;

        // Switches to the like tab. It sets onglet to 1, draws the red border on linlike and the
        // faint one on the others, shows only lik, hides confermer and total, and installs a fresh
        // postLists and ProduitAdapter. It then resets page to 0 and asks checkcadeaux for the
        // first page.
        linlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    onglet = 1;
                GradientDrawable border = new GradientDrawable();
                border.setCornerRadius(30);
                // Colours are ARGB. 0xffe32026 is fully opaque, while the unselected stroke
                // 0x0FFFFFFF has alpha 0x0F out of 0xFF, so it is almost invisible white.
                border.setStroke(5, 0xffe32026);

                linlike.setBackground(border);

                GradientDrawable border2 = new GradientDrawable();
                border2.setCornerRadius(30);
                border2.setStroke(5, 0x0FFFFFFF);
                lincommande.setBackground(border2);
                linversement.setBackground(border2);
                linfacture.setBackground(border2);

                com.setVisibility(View.GONE);
                vers.setVisibility(View.GONE);
                fac.setVisibility(View.GONE);

                if (langue.equals("arabe")) {
                    lik.setText("الرسائل");
                }
                lik.setVisibility(View.VISIBLE);
                // GridLayoutManager is a subclass of LinearLayoutManager, so the variable can
                // later be replaced by a two-column grid.
                LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
                Context context = getContext();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics met = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(met);

                // two columns on screens larger than 6.5 inches
                double width = met.widthPixels;
                double height = met.heightPixels;
                double diagonal = Math.sqrt((width * width) + (height * height));
                // widthPixels, heightPixels and densityDpi give the diagonal in inches. A 1080 x
                // 2400 screen at 420 dpi has a diagonal of about 2631.8 px, or 6.27 inches, so it
                // gets one column. A 1600 x 2560 screen at 320 dpi has about 3018.9 px, or 9.43
                // inches, so it gets two.
                if ((diagonal / met.densityDpi) > 6.5) {
                    linearLayoutManager = new GridLayoutManager(getActivity(), 2);
                }
                page = 0;
                confermer.setVisibility(View.GONE);
                total.setVisibility(View.GONE);
                recyclerView.setLayoutManager(linearLayoutManager);
                postLists = new ArrayList<>();
                produitAdapter = new ProduitAdapter(getContext(), postLists);
                recyclerView.setAdapter(produitAdapter);

                // page was just reset, so the first request sends limit "10" and offset "0".
                checkcadeaux(Integer.toString(limite), Integer.toString(page * limite), client);
                }catch (Exception l){}

            }
        });

        // Gives vers its Arabic label before the tab is first opened. The linversement click sets
        // it again each time.
        if (langue.equals("arabe")) {
            vers.setText("المخزون");
        }
        // Draws the selected border on lincommande at startup, matching onglet 0 and the
        // checkcommande call made further down.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(30);
        border.setStroke(5, 0xffe32026);
        lincommande.setBackground(border);
        GradientDrawable border2 = new GradientDrawable();

        // Returns to the order tab and reloads page 0 through checkcommande, which also recomputes
        // totalc from that page. confermer, which the other tabs hide, shows again under the same
        // definition test as at startup.
        lincommande.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Clears the total label before hiding it, so no old text remains if it is
                    // shown again.
                    total.setText("");
                    onglet = 0;
                    GradientDrawable border = new GradientDrawable();
                    border.setCornerRadius(30);
                    border.setStroke(5, 0xffe32026);
                    lincommande.setBackground(border);
                    GradientDrawable border2 = new GradientDrawable();
                    border2.setCornerRadius(30);
                    border2.setStroke(5, 0x0FFFFFFF);
                    linlike.setBackground(border2);
                    linversement.setBackground(border2);
                    linfacture.setBackground(border2);
                    if (langue.equals("arabe")) {
                        com.setText("الطلبات");
                    }
                    lik.setVisibility(View.GONE);
                    vers.setVisibility(View.GONE);
                    fac.setVisibility(View.GONE);

                    com.setVisibility(View.VISIBLE);

                    LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
                    Context context = getContext();
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics met = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(met);

                    double width = met.widthPixels;
                    double height = met.heightPixels;
                    double diagonal = Math.sqrt((width * width) + (height * height));
                    if ((diagonal / met.densityDpi) > 6.5) {
                        linearLayoutManager = new GridLayoutManager(getActivity(), 2);
                    }
                    total.setVisibility(View.GONE);

                    // definition is the string read when the view was created. A newer value that
                    // afficher_client saves is not used here until the view is built again.
                    if (definition!= null) {
                        if (Double.valueOf(definition)<4){
                            confermer.setVisibility(View.VISIBLE);
                        }
                    }
                    page = 0;
                    recyclerView.setLayoutManager(linearLayoutManager);
                    postLists = new ArrayList<>();
                    produitAdapter = new ProduitAdapter(getContext(), postLists);
                    recyclerView.setAdapter(produitAdapter);
                    checkcommande(Integer.toString(limite), Integer.toString(page * limite), client);

                }catch (Exception p){}
            }
        });

        // Switches to the versement tab. onglet 3 stops the scroll listener from requesting
        // anything, the list always uses one column, and checkVersement loads every row in a
        // single request without paging.
        linversement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        try {

                GradientDrawable border = new GradientDrawable();
                onglet=3;

                border.setCornerRadius(30);
                border.setStroke(5, 0xffe32026);
                linversement.setBackground(border);
                GradientDrawable border2 = new GradientDrawable();
                border2.setCornerRadius(30);
            border2.setStroke(5, 0x0FFFFFFF);

            lincommande.setBackground(border2);
                linlike.setBackground(border2);
                linfacture.setBackground(border2);

                com.setVisibility(View.GONE);
                lik.setVisibility(View.GONE);
                fac.setVisibility(View.GONE);
                total.setVisibility(View.GONE);

                if (langue.equals("arabe")) {
                    vers.setText("المخزون");
                }
                confermer.setVisibility(View.GONE);

                vers.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager2 = new GridLayoutManager(getContext(), 1);

                recyclerView.setLayoutManager(linearLayoutManager2);

                // checkVersement makes its own list and adapter, so these are replaced again as
                // soon as it runs.
                postversement = new ArrayList<>();
                versementAdapter = new VersementAdapter(getContext(), postversement);
                recyclerView.setAdapter(versementAdapter);

                checkVersement(client);

        }   catch (Exception m){}
            }
        });

        // Switches to the facture tab. It also uses onglet 3, so the scroll listener treats it
        // like the versement tab. FactureAdapter receives the client id along with the rows.
        linfacture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    GradientDrawable border = new GradientDrawable();
                    onglet = 3;
                    border.setCornerRadius(30);
                    border.setStroke(5, 0xffe32026);
                    linfacture.setBackground(border);
                    GradientDrawable border2 = new GradientDrawable();
                    border2.setCornerRadius(30);
                    border2.setStroke(5, 0x0FFFFFFF);

                    lincommande.setBackground(border2);
                    linversement.setBackground(border2);
                    linlike.setBackground(border2);
                    if (langue.equals("arabe")) {
                        fac.setText("الفواتير");
                    }
                    com.setVisibility(View.GONE);
                    vers.setVisibility(View.GONE);
                    lik.setVisibility(View.GONE);
                    fac.setVisibility(View.VISIBLE);

                    LinearLayoutManager linearLayoutManager2 = new GridLayoutManager(getContext(), 1);
                    total.setVisibility(View.GONE);

                    confermer.setVisibility(View.GONE);

                    recyclerView.setLayoutManager(linearLayoutManager2);

                    // checkFacture's listener clears and fills this same list, and checkFacture
                    // builds its second adapter around it.
                    postfacture = new ArrayList<>();
                    factureAdapter = new FactureAdapter(getContext(), postfacture,client);
                    recyclerView.setAdapter(factureAdapter);

                    checkFacture(client);

                }catch (Exception ex){}
            }
        });

        // loads the next page when the scroll reaches the bottom
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY equals the exact bottom offset; with a 3000 px child in
                // an 1800 px view, that is scrollY 1200. page grows by one on each such event, so
                // the first one asks for offset 10 with limite 10. The versement and facture tabs
                // make no request here, but page still grows.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    page = page + 1;

if (onglet==0) {
    checkcommande_position(Integer.toString(limite), Integer.toString(page * limite), client);
}
                    if (onglet==1) {
                        checkcadeaux_position(Integer.toString(limite), Integer.toString(page * limite), client);
                    }

                }
            }
        });
        // Sets up the opening order tab directly instead of through the lincommande click. page is
        // still 0 here, so "10" and "0" match limite and page * limite.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(linearLayoutManager);
        postLists = new ArrayList<>();
        produitAdapter = new ProduitAdapter(getContext(), postLists);
        recyclerView.setAdapter(produitAdapter);

        checkcommande("10", "0", client);

        // The listener does nothing, but setting it still makes pi clickable.
        pi.setOnClickListener(new View.OnClickListener() {

                                  @Override
                                  public void onClick(View v) {
                                  }
                              }
        );
// Hidden at startup, and every tab handler keeps it hidden.
total.setVisibility(View.GONE);

        return view;
    }
    /**
     * Shows a dialog with no title bar, the Latin-script profile layout and a red window
     * background. requestWindowFeature must come before setContentView, or Android throws.
     */
    private void showCustomDialog() {
        Dialog dialog = new Dialog(mcontext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_profile);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.RED));
        dialog.show();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu1, MenuInflater inflater) {
        // Android calls this only if the fragment has declared an options menu with
        // setHasOptionsMenu.
        inflater.inflate(R.menu.nav_profil, menu1);
        super.onCreateOptionsMenu(menu1, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.motpasse) {
            Toast.makeText(getContext(), "Edit Profile clicked", Toast.LENGTH_SHORT).show();
            return true;
        } else if (item.getItemId() == R.id.modifierprofil) {
            Toast.makeText(getContext(), "Settings clicked", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            return super.onOptionsItemSelected(item);

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request queue is made with the view in onCreateView.
        mQueue.stop();
    }

    @Override
    public void onStart() {
        super.onStart();

        try {

            SharedPreferences sp11 = mcontext.getSharedPreferences("position", Context.MODE_PRIVATE);
            String posi = sp11.getString("posi", null);
            String achat = sp11.getString("achat", null);
            String codepc = sp11.getString("codepc", null);
            String codepclike = sp11.getString("codepclike", null);
            String like = sp11.getString("like", null);
            int modifie = 0;
            // posi is the row index in postLists. The row is redrawn once before any change is
            // made.
            produitAdapter.notifyItemChanged(Integer.parseInt(posi));
            // produit is the row object itself, so set() already changes the list. The remove and add
            // at the same index only put the same object back.
            List<String> produit = postLists.get(Integer.parseInt(posi));

            // codepc at index 0 must still match the row at posi, or nothing changes. achat "3"
            // leaves index 21 alone. achat "1" stores the new value and keeps the row. Any other
            // value stores it and then removes the row from the list and from the adapter.
            if (codepc.equals(produit.get(0))) {
                if (!achat.equals("3")) {

                    produit.set(21, achat);
                    modifie = 1;
                    if (achat.equals("1")) {

                        postLists.remove(Integer.parseInt(posi));
                        postLists.add(Integer.parseInt(posi), produit);
                    } else {

                        postLists.remove(Integer.parseInt(posi));
                        produitAdapter.notifyItemRemoved(Integer.parseInt(posi));
                    }
                }
            }


            // The like value goes into index 20 under the same rules: codepclike must match index
            // 0, and "3" means no change.
            if (codepclike.equals(produit.get(0))) {
                if (!like.equals("3")) {

                    produit.set(20, like);
                    modifie = 1;
                    postLists.remove(Integer.parseInt(posi));
                    postLists.add(Integer.parseInt(posi), produit);


                }
            }
            // A second notifyItemChanged redraws the row with the values just set.
            if (modifie == 1) {
                produitAdapter.notifyItemChanged(Integer.parseInt(posi));

            }
        }catch (Exception yu){}
    }

    /**
     * Loads one page of orders into postLists, replacing what was there, and recomputes totalc
     * from that page alone. The list is emptied at once, before the request; the adapter hears of
     * it only when a success response calls notifyDataSetChanged. A failed request or a success
     * other than 1 hides the progress bar and adds nothing.
     */
    private void checkcommande(String limit, String offset, String id) {

        postLists.clear();


        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("limit", limit);
        map.put("offset", offset);

        String url = urlBuilder.buildUrl("https://shop.example/app/select_poste_commande_fournisseur.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");

                    if (success == 1) {

                        progressBar.setVisibility(View.VISIBLE);
                        // totalc restarts inside the success branch, so a failed load keeps the
                        // previous total.
                        totalc=0;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);

// An order row has 26 fields at fixed indexes, numbered in the trailing comments. Indexes 19, 22,
// 24 and 25 hold constants rather than server fields, 23 is the ordered quantity, and onStart
// writes 20 and 21 by index, so the order must not change.
mapp.add(employee.getString("codepc"));
                        mapp.add(employee.getString("caracterstique"));
                        mapp.add(employee.getString("categorie"));
                        mapp.add(employee.getString("marque"));
                        mapp.add(employee.getString("date"));//4
                        mapp.add(employee.getString("garantie"));
                        mapp.add(employee.getString("livraison_montage"));//6
                        mapp.add(employee.getString("designation"));//7
                        mapp.add(employee.getString("prod"));
                        mapp.add(employee.getString("prix"));//9
                        mapp.add(employee.getString("prix_faciltie"));//10
                        mapp.add(employee.getString("promotion"));//11
                        mapp.add(employee.getString("quantite"));//12
                        mapp.add(employee.getString("cat"));//13
                        mapp.add(employee.getString("mar"));//14
                        mapp.add(employee.getString("gar"));//15
                        mapp.add(employee.getString("caracterstiquearab"));//16
                        mapp.add(employee.getString("desiganationarab"));//17
                        mapp.add(employee.getString("livraisonarab"));//18
                        mapp.add("0");//19
                        mapp.add(employee.getString("likes"));//20
                        mapp.add(employee.getString("achat"));//21
                        mapp.add("3");//22 ajout au panier
                        mapp.add(employee.getString("qut"));//23
                        // Adds prix * qut for each row. A page with prix "1500" and qut "2" plus
                        // prix "300" and qut "1" gives totalc 3300.
                        totalc+=Double.valueOf(employee.getString("prix"))*Double.valueOf(employee.getString("qut"));
                        mapp.add("0");//24
                        mapp.add("");//25
                            postLists.add(mapp);
                        }
                        produitAdapter.notifyDataSetChanged();
                    } else {

                        progressBar.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                progressBar.setVisibility(View.GONE);


            }
        });

        mQueue.add(request);
    }
    /**
     * linlike counterpart of checkcommande, with the same clear-before-request rule. Rows have 22
     * fields, and index 19 comes from "pts". totalc is left unchanged.
     */
    private void checkcadeaux(String limit, String offset, String id) {

        postLists.clear();


        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("limit", limit);
        map.put("offset", offset);

        String url = urlBuilder.buildUrl("https://shop.example/app/select_cadeaux_client.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
               // The progress bar shows as soon as any response arrives, before success is
               // checked. Only the failure paths hide it again.
               progressBar.setVisibility(View.VISIBLE);
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");

                    if (success == 1) {


                        for (int i = 0; i < jsonArray.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
                            mapp.add(employee.getString("caracterstique"));
                            mapp.add(employee.getString("categorie"));
                            mapp.add(employee.getString("marque"));
                            mapp.add(employee.getString("date"));//4
                            mapp.add(employee.getString("garantie"));
                            mapp.add(employee.getString("livraison_montage"));//6
                            mapp.add(employee.getString("designation"));//7
                            mapp.add(employee.getString("prod"));
                            mapp.add(employee.getString("prix"));//9
                            mapp.add(employee.getString("prix_faciltie"));//10
                            mapp.add(employee.getString("promotion"));//11
                            mapp.add(employee.getString("quantite"));//12
                            mapp.add(employee.getString("cat"));//13
                            mapp.add(employee.getString("mar"));//14
                            mapp.add(employee.getString("gar"));//15
                            mapp.add(employee.getString("caracterstiquearab"));//16
                            mapp.add(employee.getString("desiganationarab"));//17
                            mapp.add(employee.getString("livraisonarab"));//18
                            // Here index 19 is the server's pts value, where order rows hold the
                            // constant "0".
                            mapp.add(employee.getString("pts"));//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21

                            postLists.add(mapp);
                        }
                        produitAdapter.notifyDataSetChanged();
                    } else {


                        progressBar.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    progressBar.setVisibility(View.GONE);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();


                progressBar.setVisibility(View.GONE);

            }
        });

        mQueue.add(request);
    }

    /**
     * Fetches the next page of orders and appends each row through produitAdapter.addItems,
     * leaving earlier rows in place. Each row's prix * qut is added to totalc, so after pages 0
     * and 1 it covers 20 rows, and the confermer plans cover every page loaded so far.
     */
    private void checkcommande_position(String limit, String offset, String id) {
total.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("limit", limit);
        map.put("offset", offset);

        String url = urlBuilder.buildUrl("https://shop.example/app/select_poste_commande_fournisseur.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");

                    if (success == 1) {
                        progressBar.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
                            mapp.add(employee.getString("caracterstique"));
                            mapp.add(employee.getString("categorie"));
                            mapp.add(employee.getString("marque"));
                            mapp.add(employee.getString("date"));//4
                            mapp.add(employee.getString("garantie"));
                            mapp.add(employee.getString("livraison_montage"));//6
                            mapp.add(employee.getString("designation"));//7
                            mapp.add(employee.getString("prod"));
                            mapp.add(employee.getString("prix"));//9
                            mapp.add(employee.getString("prix_faciltie"));//10
                            mapp.add(employee.getString("promotion"));//11
                            mapp.add(employee.getString("quantite"));//12
                            mapp.add(employee.getString("cat"));//13
                            mapp.add(employee.getString("mar"));//14
                            mapp.add(employee.getString("gar"));//15
                            mapp.add(employee.getString("caracterstiquearab"));//16
                            mapp.add(employee.getString("desiganationarab"));//17
                            mapp.add(employee.getString("livraisonarab"));//18
                            mapp.add("0");//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21
                            mapp.add("3");//22 ajout au panier
                            mapp.add(employee.getString("qut"));//23
                            totalc+=Double.valueOf(employee.getString("prix"))*Double.valueOf(employee.getString("qut"));
                            mapp.add("0");//24
                            mapp.add("");//25

                            // The second argument is limit - 1, so with limit "10" every call
                            // passes 9.
                            produitAdapter.addItems(mapp,Integer.parseInt(limit)-1);
                        }

                    } else {

                        progressBar.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                progressBar.setVisibility(View.GONE);


            }
        });

        mQueue.add(request);
    }
    /**
     * linlike counterpart of checkcommande_position, appending without a clear.
     */
    private void checkcadeaux_position(String limit, String offset, String id) {


        HashMap<String, String> map = new HashMap<>();
        map.put("id_client", id);
        map.put("limit", limit);
        map.put("offset", offset);

        String url = urlBuilder.buildUrl("https://shop.example/app/select_cadeaux_client.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    progressBar.setVisibility(View.VISIBLE);

                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");

                    if (success == 1) {


                        for (int i = 0; i < jsonArray.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);

                            mapp.add(employee.getString("codepc"));
                            mapp.add(employee.getString("caracterstique"));
                            mapp.add(employee.getString("categorie"));
                            mapp.add(employee.getString("marque"));
                            mapp.add(employee.getString("date"));//4
                            mapp.add(employee.getString("garantie"));
                            mapp.add(employee.getString("livraison_montage"));//6
                            mapp.add(employee.getString("designation"));//7
                            mapp.add(employee.getString("prod"));
                            mapp.add(employee.getString("prix"));//9
                            mapp.add(employee.getString("prix_faciltie"));//10
                            mapp.add(employee.getString("promotion"));//11
                            mapp.add(employee.getString("quantite"));//12
                            mapp.add(employee.getString("cat"));//13
                            mapp.add(employee.getString("mar"));//14
                            mapp.add(employee.getString("gar"));//15
                            mapp.add(employee.getString("caracterstiquearab"));//16
                            mapp.add(employee.getString("desiganationarab"));//17
                            mapp.add(employee.getString("livraisonarab"));//18
                            mapp.add(employee.getString("pts"));//19
                            mapp.add(employee.getString("likes"));//20
                            mapp.add(employee.getString("achat"));//21

                            // As in checkcommande_position, limit "10" makes this argument 9 for
                            // every row.
                            produitAdapter.addItems(mapp,Integer.parseInt(limit)-1);
                        }


                    } else {

                        progressBar.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();

                progressBar.setVisibility(View.GONE);
            }
        });

        mQueue.add(request);
    }

    /**
     * Loads every versement row for the client in one request, with no paging. The new list is
     * wrapped in a new adapter right after the request is queued. Volley delivers responses later
     * on the main thread, so the listener fills the list that this adapter already shows. The
     * progress bar is hidden at the start.
     */
    private void checkVersement(String clientt) {
        progressBar.setVisibility(View.GONE);
        postversement = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("n_client", clientt);
        // requete_ok is reset before each request and set false only by a network error.
        requete_ok= true;

        String url = urlBuilder.buildUrl("https://shop.example/app/versement_prochaine.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("versement");
                    success = response.getInt("success");

                    if (success == 1) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);

                            // A versement row has nine strings: n_client, date, n_fact, reste,
                            // somme, sommemois, nbechancereste, cat, and Snom_client.
                            mapp.add(employee.getString("n_client"));
                            mapp.add(employee.getString("date"));
                            mapp.add(employee.getString("n_fact"));
                            mapp.add(employee.getString("reste"));
                            mapp.add(employee.getString("somme"));
                            mapp.add(employee.getString("sommemois"));
                            mapp.add(employee.getString("nbechancereste"));
                            mapp.add(employee.getString("cat"));
                            mapp.add(Snom_client);
                            postversement.add(mapp);
                        }
                        // The adapter is notified only when success is 1, so any other value
                        // leaves the tab empty.
                        versementAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                requete_ok  = false;
            }
        });

        mQueue.add(request);

        versementAdapter = new VersementAdapter(getContext(), postversement);
        recyclerView.setAdapter(versementAdapter);
    }


    /**
     * Loads every facture for the client in one request. The adapter built after queueing wraps
     * postfacture, the list made by the linfacture click. The listener clears that list and fills
     * it with five-field rows: id_client, n_fact, date, somme and versement.
     */
    private void checkFacture(String clientt) {
        progressBar.setVisibility(View.GONE);
        postversement = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("n_client", clientt);
        requete_ok= true;

        String url = urlBuilder.buildUrl("https://shop.example/app/facture_achact_fournisseur.php", map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Cleared before parsing, so a response with a success other than 1 leaves the
                    // tab empty.
                    postfacture.clear();

                    JSONArray jsonArray = response.getJSONArray("facture");
                    success = response.getInt("success");

                    if (success == 1) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);

                            mapp.add(employee.getString("id_client"));
                            mapp.add(employee.getString("n_fact"));
                            mapp.add(employee.getString("date"));
                            mapp.add(employee.getString("somme"));
                            mapp.add(employee.getString("versement"));

                            postfacture.add(mapp);
                        }
                        factureAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                requete_ok  = false;
            }
        });

        mQueue.add(request);

        factureAdapter = new FactureAdapter(getContext(), postfacture,client);
        recyclerView.setAdapter(factureAdapter);

    }

    /**
     * Refreshes the header from the server using the stored id_user, and writes the answer back
     * into the Login preferences, so the next creation of this view starts from it. A success
     * other than 1 clears the whole Login file; the screen keeps what it already shows, but later
     * reads of id_client, nom or credits find nothing.
     */
    private void afficher_client() {

        SharedPreferences sp = getContext().getSharedPreferences("Login", Context.MODE_PRIVATE);
        String id   = sp.getString("id_user",null);

        HashMap<String, String> map = new HashMap<>();
        map.put("id_user", id);

        String url  = urlBuilder.buildUrl("https://shop.example/app/afficher_client.php",map);


        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try{

                    // success is read before the "users" array, so a failure response does not
                    // need to contain that array.
                    success	= response.getInt("success");

                    if (success==1){

                        JSONArray jsonArray = response.getJSONArray("users");
                        // If several user entries arrive, each one is applied in turn and the last
                        // one wins.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject employee = jsonArray.getJSONObject(i);
                            // The fields SfirstName and Scofficien take the new values, so the
                            // side panel opened later shows them too.
                            SfirstName = employee.getString("nom");
                            String username = employee.getString("username");
                            String Scredit = employee.getString("credits");
                            String Spoint = employee.getString("point");
                            Scofficien = employee.getString("cofficien");
                            String id_client = employee.getString("id_client");
                            String nomarab = employee.getString("nomarab");

                            DecimalFormat formatter = new DecimalFormat("0.00");
                            String formattedString = formatter.format(Double.valueOf(Scredit));

                            if (langue.equals("arabe")) {

                                credit.setText("المبلغ المتبقي\n"+formattedString.replace(',','.')+" دج");
                                fullname.setText(nomarab);
                                point.setText("النقاط\n"+Spoint);

                            }else{

                                credit.setText("Credit" + "\n" + formattedString.replace(',', '.') + " DA");
                                fullname.setText( SfirstName);
                                point.setText("Points\n" + Spoint);

                            }

                                    // Each branch also hides the other three badges, so a changed
                                    // cofficien replaces the badge drawn earlier. A value outside
                                    // "1" to "4" changes none of them.
                                    if (Scofficien.equals("1")){
                                        pimage_profil.setVisibility(View.VISIBLE);
                                        pimage_profil2.setVisibility(View.GONE);
                                        pimage_profil3.setVisibility(View.GONE);
                                        pimage_profil4.setVisibility(View.GONE);
                                    }
                                    if (Scofficien.equals("2")){
                                        pimage_profil2.setVisibility(View.VISIBLE);
                                        pimage_profil.setVisibility(View.GONE);
                                        pimage_profil3.setVisibility(View.GONE);
                                        pimage_profil4.setVisibility(View.GONE);
                                    }
                                    if (Scofficien.equals("3")){
                                        pimage_profil3.setVisibility(View.VISIBLE);
                                        pimage_profil2.setVisibility(View.GONE);
                                        pimage_profil.setVisibility(View.GONE);
                                        pimage_profil4.setVisibility(View.GONE);
                                    }
                                    if (Scofficien.equals("4")){
                                        pimage_profil4.setVisibility(View.VISIBLE);
                                        pimage_profil2.setVisibility(View.GONE);
                                        pimage_profil3.setVisibility(View.GONE);
                                        pimage_profil.setVisibility(View.GONE);
                                    }


                            // commit writes synchronously on the main thread. The keys saved here
                            // are the ones onCreateView and the click handlers read, including
                            // definition for the confermer test and id_client for the list
                            // requests.
                            SharedPreferences sp=mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);

                            SharedPreferences.Editor Ed=sp.edit();
                            Ed.putString("nom",employee.getString("nom"));
                            Ed.putString("username",employee.getString("username"));
                            Ed.putString("credits",employee.getString("credits"));
                            Ed.putString("point",employee.getString("point"));
                            Ed.putString("credits",employee.getString("credits"));
                            Ed.putString("cofficien",employee.getString("cofficien"));
                            Ed.putString("id_client",employee.getString("id_client"));
                            Ed.putString("id_user",employee.getString("id_user"));
                            Ed.putString("mail",employee.getString("mail"));
                            Ed.putString("nomarab",employee.getString("nomarab"));
                            Ed.putString("definition",employee.getString("definition"));

                            Ed.commit();
                        }

                    }else{
                        // Any success other than 1, for example when the server has no match for
                        // id_user, clears every Login key with a synchronous commit.
                        SharedPreferences sharedPreferences =mcontext.getSharedPreferences("Login",Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();


                    }
                }
                catch(JSONException e){
                    // A malformed response leaves the preferences untouched. If a key is missing
                    // partway through the loop, fields already assigned, such as SfirstName, keep
                    // their new values.
                    e.printStackTrace();




                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error leaves both the cached header and the preferences as they were.
                error.printStackTrace();
            }
        });

        mQueue.add(request);

    }

}
