/*
 * Runs the home screen: a product feed loaded page by page from a web service, a strip of ads that
 * advances by itself every four seconds, a search box, a notification dialog, and buttons for
 * logout, adding a product, contact and two outside links. onCreateView binds the views, reads the
 * Login, visiteure and lang preferences, then queues the ad, feed and unread-count requests on one
 * Volley queue. Each feed request turns the JSON array "produit" into rows of strings and adds
 * them to postLists, which produitAdapter shows; fields sit at fixed positions, and onStart edits
 * rows by index. A non-empty id_client selects the client endpoints; otherwise the visitor
 * endpoints are used, keyed by phone number. The scroll listener and the search button share page,
 * limite and modeRecherche to decide what the next request asks for.
 */
package com.alnevex.patiencetrade.Fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.alnevex.patiencetrade.Adapter.ProduitAdapter;
import com.alnevex.patiencetrade.Adapter.PubAdapter;
import com.alnevex.patiencetrade.Adapter.item_dialog_notificationAdapter;
import com.alnevex.patiencetrade.AddActivity;
import com.alnevex.patiencetrade.ContactActivity;
import com.alnevex.patiencetrade.MainActivity;
import com.alnevex.patiencetrade.R;
import com.alnevex.patiencetrade.json.GenererUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in fields because the anonymous listeners and Volley callbacks created in
 * onCreateView read and change it long after that method returns.
 */
public class HomeFragment extends Fragment {
    ImageView notification;
    ProgressBar progressBar;
    item_dialog_notificationAdapter notificationAdapter;
    private RecyclerView recyclerViewdialog;
    /**
     * Rows for the notification dialog, nine strings each in the order the response handler reads
     * them (id, id_client, titre, notification, created_at, updated_at, confermer, titrearabe,
     * notificationarab). The bell handler replaces the list on every click.
     */
    private List<List<String>> registernotification= new ArrayList<>();
    private List<List<String>> registernot= new ArrayList<>();
    /**
     * Copy of id_client from the Login preferences, taken once in onCreateView. Null or empty
     * makes the scroll listener and the search button fall back to the visitor endpoints.
     */
    public String client;
    private String nom_visiteur = "";
    /**
     * Phone number from the visiteure preferences, sent as ntel by the visitor requests. It stays
     * null when nothing was stored there.
     */
    private String tel_visiteur = "";
    private String langue;
   private List<String> followingList;
    /**
     * Feed rows shown by produitAdapter. Client feed and search rows hold 26 strings and visitor
     * rows hold 22. In both layouts index 20 is likes and index 21 is achat, which onStart relies
     * on.
     */
    private List<List<String>> postLists;
    private RecyclerView recyclerView;
    private ProduitAdapter produitAdapter;
    private PubAdapter pubAdapter;
    private RequestQueue mQueue;
    /**
     * Zero-based feed page. Each request asks for limite rows at offset page * limite, so page 2
     * with limite 10 starts at row 20.
     */
    private int page=0;
    /**
     * Page size sent as the limit parameter. The scroll reset and the search button put it back to
     * 10, and the _position requests derive addItems' second argument from it.
     */
    private int limite=10;
    private ImageView pi,addproduit,localisation;
    TextView gg;
    private ImageView magasin;
    private EditText search_bar;
    GenererUrl urlBuilder = new GenererUrl();
    NestedScrollView nestedScrollView;
    private ImageView recherche;
    private List<List<String>> registerpub;
    private List<List<String>> registeradapter;
    private RecyclerView recycler_evenement;
    private LinearLayoutManager pubLayoutManager ;
    /**
     * Created by setrv and cancelled in onDestroyView, so the ad auto-scroll lives only as long as
     * the view.
     */
    private Timer timer;
    LinearLayout lii;
    private Context mcontext;
    String definition;
    /**
     * Shared by every response handler. Each one overwrites it with its own reply's success flag
     * just before testing it.
     */
    int success;
    /**
     * Also written by the search button: 1 after a search with text, 0 after an empty search or a
     * reset.
     */
    int modeRecherche=0;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        gg=view.findViewById(R.id.gg);
        pi=view.findViewById(R.id.pi);
        recyclerView = view.findViewById(R.id.recycler_view);
        nestedScrollView = view.findViewById(R.id.scroll_view);
        notification =  view.findViewById(R.id.notification);
        progressBar = view.findViewById(R.id.id_progress_bar);
        lii=view.findViewById(R.id.linerrrr);
        search_bar = view.findViewById(R.id.search_bar);
        recherche = view.findViewById(R.id.recherche);
        recycler_evenement = view.findViewById(R.id.recycler_evenement);
        recyclerView.setHasFixedSize(true);
        recycler_evenement.setHasFixedSize(true);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics met = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(met);
        double width = met.widthPixels;
        double height = met.heightPixels;
        mcontext=getContext();
        mQueue = Volley.newRequestQueue(mcontext);
        GridLayoutManager linearLayoutManager = new GridLayoutManager (getActivity(),1,RecyclerView.VERTICAL,false);
        // screen diagonal in inches; large screens get two columns
        double pouces= Math.sqrt(width*width+height*height)/met.densityDpi;
        // Worked example: a 1080 x 2340 px phone at 420 dpi gives about 6.1, so one column; a 1600
        // x 2560 px tablet at 320 dpi gives about 9.4, so two columns.
        if(pouces>6.5){
            linearLayoutManager = new GridLayoutManager (getActivity(),2,RecyclerView.VERTICAL,false);
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        // This horizontal grid is temporary. setrv later sets a LinearLayoutManager on the same
        // strip, and the timer reads that manager.
        GridLayoutManager linearLayoutManager1 = new GridLayoutManager (getActivity(),1,RecyclerView.HORIZONTAL,false);
        recycler_evenement.setLayoutManager(linearLayoutManager1);
        registerpub= new ArrayList<>();
        postLists= new ArrayList<>();
        registeradapter= new ArrayList<>();
        produitAdapter = new ProduitAdapter(getContext(), postLists);
        pubAdapter = new PubAdapter(getContext(), registerpub);
        recycler_evenement.setAdapter(pubAdapter);
        recyclerView.setAdapter(produitAdapter);
        addproduit = view.findViewById(R.id.addproduit);
       localisation=view.findViewById(R.id.location);
        magasin=view.findViewById(R.id.contacte);
        // A numeric string saved at login that decides whether the add-product button shows. The
        // button starts hidden and is only revealed below.
        definition = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE).getString("definition", null);
        addproduit.setVisibility(View.GONE);
        checkpub();
        if(definition!=null) {
            // Below 1 reveals the button, so "0" shows it and "1" keeps it hidden. A stored value
            // that is not a number makes Double.valueOf throw here.
            if (Double.valueOf(definition) < 1) {
                addproduit.setVisibility(View.VISIBLE);
            }
        }
        pi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    final CharSequence[] options = {"Déconnecter", "Annuler"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("voulez vous vraiment vous déconnecter");
                    builder.setItems(options, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            // Index 0 is "Déconnecter". "Annuler" does nothing beyond closing the
                            // list.
                            if (item == 0) {
                                SharedPreferences sharedPreferences = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.clear();
                                // commit writes synchronously, so the cleared Login preferences
                                // are already saved when MainActivity starts.
                                editor.commit();
                                Intent intent = new Intent(getContext(), MainActivity.class);

                                // CLEAR_TASK together with NEW_TASK drops every activity in the
                                // task, so Back cannot return to this signed-in screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                        }
                    });
                    builder.show();
                } catch ( Exception e){

                }
            }
        });

 addproduit.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View v) {
         try {
             Intent intent=new Intent(getContext(), AddActivity.class);
             startActivity(intent);

         }catch (Exception e){
             e.printStackTrace();
         }

     }
 });
       localisation.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               try {
                   // Opens a fixed map link through ACTION_VIEW. If no app can handle it, the
                   // exception is printed and nothing else happens.
                   String ur="https://maps.app.goo.gl/Y1t6mfTcz9CFHWVF9";
                   Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(ur));
                   startActivity(in);
               } catch (Exception e) {
               e.printStackTrace();
               }
           }
       });
        gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens a fixed store-page link the same way, with the same print-and-ignore
                    // handling when no viewer exists.
                    String ur="https://play.google.com/store/apps/details?id=com.patience.patiencetrade";
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(ur));
                    startActivity(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        magasin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
              Intent intent1 = new Intent(getContext(), ContactActivity.class);
              startActivity(intent1);
    }catch (Exception e){
        e.printStackTrace();
    }

            }
        });

        // Client identity comes from Login, and visitor name and phone from visiteure. They are
        // copied into fields once here; only the bell handler reads id_client from the preferences
        // again on each click.
        SharedPreferences sp = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
        String id_client = sp.getString("id_client",null);
        SharedPreferences sp1 = mcontext.getSharedPreferences("visiteure", Context.MODE_PRIVATE);
        String ntel = sp1.getString("tel",null);
        nom_visiteur = sp1.getString("nom",null);
        tel_visiteur=ntel;
         client=id_client;

        // First page is limit 10 at offset 0. A non-empty id_client picks the client endpoint;
        // null or an empty string takes the visitor endpoint with the stored phone.
        try {
        if(id_client!=null) {
            if (id_client.length() != 0) {
                //client
                checkproduit_client(Integer.toString(limite), Integer.toString(page * limite), id_client);

            } else {
                checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);

            }
        }else{
            checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);

        }
        } catch (Exception e){
            e.printStackTrace();
        }

        // With nested scrolling off, the outer NestedScrollView does all the scrolling, and its
        // scroll events drive the paging below.
        recyclerView.setNestedScrollingEnabled(false);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // modeRecherche is 0 in the normal feed and 1 after a search. Paging only runs with modeRecherche at 0.
                // Clearing the bar after a search turns the next scroll event into a reload of the
                // first page.
                if (modeRecherche == 0 || (search_bar.getText().toString().length() == 0 && modeRecherche == 1)) {

                    if (search_bar.getText().toString().length() == 0 && modeRecherche == 1) {

                        //affichage avec search bar vide d apres avoir chercher une fois
                        page = 0;
                        limite = 10;
                        modeRecherche = 0;
                        // The old search results are cleared and the adapter told before the
                        // reload, so they do not stay above the fresh first page.
                        postLists.clear();
                        produitAdapter.notifyDataSetChanged();

                        try {
                            if(client!=null) {
                                if (client.length() != 0) {
                                    checkproduit_client(Integer.toString(limite), Integer.toString(page * limite), client);

                                } else {
                                    checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);

                                }
                            }else{
                                checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Fires only when scrollY equals the exact bottom. For example, content
                        // 3000 px tall in an 1800 px view fires at scrollY 1200. Each hit advances
                        // page once, so later requests ask for offsets 10, 20 and so on.
                        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                            page++;
                            if(client!=null) {
                                if (client.length() != 0) {
                                    // The _position variants hand each row to
                                    // produitAdapter.addItems instead of appending to postLists.
                                    checkproduit_client_position(Integer.toString(limite), Integer.toString(page * limite), client);

                                } else {
                                    checkproduit_visteure_position(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);

                                }
                            }else{
                                checkproduit_visteure_position(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);

                            }


                        }
                    }
                }
            }
        });
// Called after checkpub, so registerpub already holds the list that the strip's adapter wraps, and
// the ad timer counts items from that list.
setrv();
        // Only "arabe" changes anything, by picking the Arabic dialog layout. A missing value is
        // replaced by a default, and any other value uses the standard layout.
        langue= getContext().getSharedPreferences("lang", Context.MODE_PRIVATE).getString("langue", null);
        if(langue==null){
            langue="fracais";
        }
// One Dialog is built per view and reused. Each bell click calls setContentView again, so its
// views are rebuilt from the layout every time.
final Dialog dialog_notification = new Dialog(mcontext);
        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Read fresh on each click, unlike the client field. The dialog opens only
                    // when this id is non-null and non-empty.
                    String client = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE).getString("id_client", null);
                    if(client!=null) {
                      if(client.length()!=0) {
                          if(langue.equals("arabe")){
                          dialog_notification.setContentView(R.layout.dialog_notification_arab);}
                          else{
                              dialog_notification.setContentView(R.layout.dialog_notification);
                          }
                          dialog_notification.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                          // Back and outside taps do not close the dialog; only the close icon
                          // dismisses it.
                          dialog_notification.setCancelable(false);
                          ImageView btnok = dialog_notification.findViewById(R.id.close);
                          btnok.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  dialog_notification.dismiss();
                              }
                          });
                          dialog_notification.show();
                          recyclerViewdialog = dialog_notification.findViewById(R.id.recyclerViewdialog);
                          GridLayoutManager linearLayoutManager5 = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
                          recyclerViewdialog.setLayoutManager(linearLayoutManager5);
                          registernotification = new ArrayList<>();
                          notificationAdapter = new item_dialog_notificationAdapter(getContext(), registernotification);
                          recyclerViewdialog.setAdapter(notificationAdapter);
                          // The response adds to registernotification and notifies notificationAdapter as they
                          // stand when it arrives. The adapter set just after the request wraps
                          // the list assigned here, so that adapter shows the rows.
                          registernotification = new ArrayList<>();
                          HashMap<String, String> map = new HashMap<>();
                                            map.put("client",client);
                          // Sends the client id as the only parameter. Rows are added only when
                          // the reply's success flag is 1; otherwise, or on a parse or network
                          // error, the dialog stays empty.
                          String url = urlBuilder.buildUrl("https://shop.example/app/select_notifications_client.php", map);
                          JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                                  null, new Response.Listener<JSONObject>() {
                              @SuppressLint("NotifyDataSetChanged")
                              @Override
                              public void onResponse(JSONObject response) {
                                  try {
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
                  }
                } catch (Exception e){
                    e.printStackTrace();
                }
                // Runs after every click, signed in or not. It resets the bell to this drawable,
                // replacing the active icon that countnotification may have set.
                notification.setImageResource(R.drawable.baseline_notifications_none_24rouge);
            }
        });

        // id_client may be null here, for a visitor. It is put into the request map unchanged and
        // the request is still sent.
        try {
            SharedPreferences shared = mcontext.getSharedPreferences("Login", Context.MODE_PRIVATE);
            String client = shared.getString("id_client", null);
            countnotification(client);
        } catch (Exception e){
            e.printStackTrace();
        }

        recherche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // At this point the adapter still wraps the current list. The lines below
                    // replace both the list and the adapter.
                    produitAdapter = new ProduitAdapter(getContext(), postLists);
                    recyclerView.setAdapter(produitAdapter);
                    progressBar.setVisibility(View.VISIBLE);
                    page = 0;
                    limite = 10;
                    // Replies still due for the list being dropped are cancelled, so they can't
                    // land in the new one.
                    mQueue.cancelAll("produit");
                    // postLists becomes a new empty list and a new adapter is bound to it. Rows
                    // that the next request appends therefore go into the list the screen is
                    // showing, and the old rows are gone.
                    postLists.clear();
                    postLists = new ArrayList<>();
                    postLists.clear();
                    registeradapter.clear();
                    postLists = new ArrayList<>();
                    produitAdapter = new ProduitAdapter(getContext(), postLists);
                    recyclerView.setAdapter(produitAdapter);
                    // With an empty bar this button reloads the first feed page, using the same
                    // client-or-visitor choice as the initial load.
                    if (search_bar.getText().toString().length() != 0) {

                        // A search always asks for the first 40 matches at offset 0. With modeRecherche set
                        // to 1, scrolling to the bottom does not page further while the bar holds
                        // text.
                        checkdesignation_client(search_bar.getText().toString(), "40", "0", client);
                        modeRecherche = 1;
                    } else {
                        if (client != null && client.length() != 0) {
                            checkproduit_client(Integer.toString(limite), Integer.toString(page * limite), client);
                        } else {
                            checkproduit_visteure(Integer.toString(limite), Integer.toString(page * limite), tel_visiteur);
                        }
                        modeRecherche = 0;
                    }}catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        return view;
    }
    void getshow(String client,String ref){

    }


    /**
     * Asks the service for this client's unread notifications. The bell switches to the active
     * icon only when success is 1 and the array has at least one entry; an empty array or any
     * failure leaves the icon unchanged.
     */
    private void countnotification(String client) {
        HashMap<String, String> map = new HashMap<>();
        map.put("client",client);
        String url = urlBuilder.buildUrl("https://shop.example/app/notification_not_lu.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");
                    if (success == 1) {
                        if(jsonArray.length()>0){
                            notification.setImageResource(R.drawable.baseline_notifications_active_24);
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
        mQueue.add(request);
    }




    /**
     * Makes the ad strip snap to one card and advance by itself. The Timer fires immediately and
     * then every 4000 ms on its own thread, so each move is posted to the strip to run on the main
     * thread, where views may be touched.
     */
    private void setrv() {

        pubLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recycler_evenement.setLayoutManager(pubLayoutManager);
        // This adapter is stored in the field but not attached to the strip. It wraps the same
        // registerpub list that checkpub bound, and the timer uses it only for its item count.
        pubAdapter= new PubAdapter(getContext(),registerpub);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recycler_evenement);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                recycler_evenement.post(new Runnable() {
                    @Override
                    public void run() {

                        // Moves to the item after the last fully visible one, or wraps back to 0
                        // at the end. With 3 ads and item 2 fully visible, 2 < 2 fails and the
                        // strip returns to 0. With nothing fully visible the position is -1, so
                        // the target is 0 either way.
                        if(pubLayoutManager.findLastCompletelyVisibleItemPosition()<pubAdapter.getItemCount()-1){
                            pubLayoutManager.smoothScrollToPosition(recycler_evenement, new RecyclerView.State(), pubLayoutManager.findLastCompletelyVisibleItemPosition() + 1);
                        } else {
                            pubLayoutManager.smoothScrollToPosition(recycler_evenement, new RecyclerView.State(), 0);
                        }
                    }
                });
            }
        }, 0, 4000);

    }


    /**
     * Searches products by designation for the given client and appends the matches to postLists,
     * refreshing the whole adapter. Its rows match the client feed layout except at positions 22
     * and 23, which carry enstock and minimum.
     */
    private void checkdesignation_client(String des, String limit, String ofsset,String clientt ) {
        HashMap<String, String> map = new HashMap<>();
        map.put("designation", des);
        map.put("offset", ofsset);
        map.put("limit", limit);
        map.put("client",clientt);
        String url = urlBuilder.buildUrl("https://shop.example/app/search_designation_limite_client_client.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");
                    if (success == 1) {
                        // On success the spinner is set visible. Only a different success flag, a
                        // JSON error or a network error hides it.
                        progressBar.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);
                            mapp.add(employee.getString("codepc"));
                            mapp.add(employee.getString("caracterstique"));
                            mapp.add(employee.getString("categorie"));
                            mapp.add(employee.getString("marque"));
                            mapp.add(employee.getString("date"));
                            mapp.add(employee.getString("garantie"));
                            mapp.add("");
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
                            mapp.add("");
                            mapp.add("0");
                            mapp.add(employee.getString("likes"));
                            mapp.add(employee.getString("achat"));
                            mapp.add(employee.getString("enstock"));
                            mapp.add(employee.getString("minimum"));
                            mapp.add("0");
                            mapp.add("");
                            // The row is appended to whatever list postLists refers to when the
                            // reply arrives. That is the list the search button has just bound.
                            postLists.add(mapp);

                        }
                        produitAdapter.notifyDataSetChanged();
                    }else {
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
        // The shared "produit" tag lets the search button cancel every feed and search request
        // still in flight.
        request.setTag("produit");
        mQueue.add(request);
    }

    /**
     * Loads one feed page for a signed-in client, appends it to postLists and refreshes the whole
     * adapter. Used for the first page and after resets; later pages go through
     * checkproduit_client_position.
     */
    private void checkproduit_client(String limit, String offset,String client) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", limit);
        map.put("offset", offset);
        map.put("client",client);
        String url = urlBuilder.buildUrl("https://shop.example/app/select_poste_limit_client_client.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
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
                            // Row layout by position: 0 codepc, 7 designation, 9 prix, 12
                            // quantite, 20 likes, 21 achat. On this endpoint 6, 18 and 25 are
                            // empty strings, 19, 22 and 24 are "0", and 23 repeats quantite.
                            mapp.add(employee.getString("codepc"));
                            mapp.add(employee.getString("caracterstique"));
                            mapp.add(employee.getString("categorie"));
                            mapp.add(employee.getString("marque"));
                            mapp.add(employee.getString("date"));
                            mapp.add(employee.getString("garantie"));
                            mapp.add("");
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
                            mapp.add("");
                            mapp.add("0");
                            mapp.add(employee.getString("likes"));
                            mapp.add(employee.getString("achat"));
                            mapp.add("0");
                            mapp.add(employee.getString("quantite"));
                            mapp.add("0");
                            mapp.add("");
                            postLists.add(mapp);

                        }
                        produitAdapter.notifyDataSetChanged();
                    }else {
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
        request.setTag("produit");
        mQueue.add(request);
    }

    /**
     * Same request as checkproduit_client, but each row goes through produitAdapter.addItems
     * instead of being appended to postLists directly. It is called when scrolling reaches the
     * bottom.
     */
    private void checkproduit_client_position(String limit, String offset,String client) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", limit);
        map.put("offset", offset);
        map.put("client",client);
        String url = urlBuilder.buildUrl("https://shop.example/app/select_poste_limit_client_client.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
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
                            mapp.add(employee.getString("date"));
                            mapp.add(employee.getString("garantie"));
                            mapp.add("");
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
                            mapp.add("");
                            mapp.add("0");
                            mapp.add(employee.getString("likes"));
                            mapp.add(employee.getString("achat"));
                            mapp.add("0");
                            mapp.add(employee.getString("quantite"));
                            mapp.add("0");
                            mapp.add("");
                            // The second argument is limit minus one, which is 9 with the default
                            // limit of 10. Each row is handed over separately, and no
                            // notifyDataSetChanged follows in this method.
                            produitAdapter.addItems(mapp, Integer.parseInt(limit) - 1);
                        }
                    }else {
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
        request.setTag("produit");
        mQueue.add(request);
    }



    /**
     * Applies a purchase or like change made on another screen to one feed row, using the
     * "position" preferences. posi is the row index; codepc and codepclike must equal the row's
     * codepc at index 0; and an achat or like value of "3" leaves that field unchanged.
     */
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
    // If any key is missing or posi is not a valid index, an exception is thrown inside the try
    // and silently dropped, leaving the row as it was. This is the case whenever nothing has been
    // saved under "position".
    produitAdapter.notifyItemChanged(Integer.parseInt(posi));
    int modifie = 0;

    List<String> produit = postLists.get(Integer.parseInt(posi));

    if (codepc.equals(produit.get(0)) && !achat.equals("3")) {
        // Index 21 holds achat in both the client and the visitor row layouts.
        produit.set(21, achat);
        // Removing the row and inserting it again at posi puts the same row object back in the
        // same place.
        postLists.remove(Integer.parseInt(posi));
        postLists.add(Integer.parseInt(posi), produit);
        modifie = 1;
    }
    if (codepclike.equals(produit.get(0)) && !like.equals("3")) {
        // Index 20 holds likes in both row layouts.
        produit.set(20, like);
        postLists.remove(Integer.parseInt(posi));
        postLists.add(Integer.parseInt(posi), produit);
        modifie = 1;
    }
    // Sends a single notify even when both fields changed.
    if (modifie == 1) produitAdapter.notifyItemChanged(Integer.parseInt(posi));
}catch (Exception e){

}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad strip's timer and the request queue are made with the view in onCreateView.
        timer.cancel();
        // The stopped queue is never restarted. onCreateView creates a new queue each time the
        // view is rebuilt.
        mQueue.stop();
    }








  /**
   * Fetches the next visitor page and hands each row to addItems. Visitor rows stop at 22 strings
   * (indexes 0 to 21), with livraison_montage at 6 and livraisonarab at 18 where client rows hold
   * empty strings.
   */
  private void checkproduit_visteure_position(String limit, String offset,String ntel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", limit);
        map.put("offset", offset);
    map.put("ntel",ntel);
        String url = urlBuilder.buildUrl("https://shop.example/app/select_poste_limit_visiteure.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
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
                            mapp.add("0");
                            mapp.add(employee.getString("likes"));
                            mapp.add(employee.getString("achat"));
                            produitAdapter.addItems(mapp, Integer.parseInt(limit) - 1);

                        }
                    }else {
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
        request.setTag("produit");
        mQueue.add(request);
    }

    /**
     * Loads a visitor feed page keyed by phone number, appends the rows to postLists and refreshes
     * the whole adapter. Used for the first page, after the scroll reset and after an empty
     * search.
     */
    private void checkproduit_visteure(String limit, String offset,String ntel) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", limit);
        map.put("offset", offset);
        map.put("ntel",ntel);
        String url = urlBuilder.buildUrl("https://shop.example/app/select_poste_limit_visiteure.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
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
                            mapp.add("0");
                            mapp.add(employee.getString("likes"));
                            mapp.add(employee.getString("achat"));


                            postLists.add(mapp);

                        }
                        produitAdapter.notifyDataSetChanged();
                    }else {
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
        request.setTag("produit");
        mQueue.add(request);
    }
    /**
     * Loads the ads once per view. registerpub gets a fresh list, and a new PubAdapter wrapping it
     * is bound right after the request is queued. Volley delivers the reply on the main thread
     * only after onCreateView returns, so notifying through getAdapter() reaches that adapter.
     */
    private void checkpub() {
        registerpub= new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        String url = urlBuilder.buildUrl("https://shop.example/app/select_pub.php", map);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("produit");
                    success = response.getInt("success");
                    if (success == 1) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            List<String> mapp = new ArrayList<>();
                            JSONObject employee = jsonArray.getJSONObject(i);
                            mapp.add(employee.getString("id"));
                            mapp.add(employee.getString("lebelle"));
                            mapp.add(employee.getString("postimage"));
                            mapp.add(employee.getString("lebel_arab"));
                            mapp.add(employee.getString("date_debut"));
                            mapp.add(employee.getString("date_fin"));
                            mapp.add(employee.getString("dat"));
                            // Each ad row holds seven strings in the order read above: id,
                            // lebelle, postimage, lebel_arab, date_debut, date_fin, dat.
                            registerpub.add(mapp);

                        }
                        recycler_evenement.getAdapter().notifyDataSetChanged();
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
                pubAdapter = new PubAdapter(getContext(), registerpub);
                recycler_evenement.setAdapter(pubAdapter);
    }


}
