/*
 * Wraps the view tree inflated from the fragment_profile layout and gives typed references to its
 * LinearLayout root and 29 views found by id. Both inflate overloads end in bind, and a tree
 * inflated elsewhere can go straight to bind. bind looks the ids up in a fixed order and passes
 * every hit to the private constructor. If any id is absent, bind throws before an instance
 * exists, so a binding never holds a null view.
 */
package com.alnevex.patiencetrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alnevex.patiencetrade.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands it out with its concrete
   * LinearLayout type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once from a view that bind has already checked for null,
   * so callers can use these references without null checks for as long as they keep the binding.
   */
  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final ImageView cle;

  @NonNull
  public final TextView com;

  @NonNull
  public final ImageView commande;

  @NonNull
  public final Button confermie;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView fac;

  @NonNull
  public final ImageView facture;

  @NonNull
  public final TextView fullname;

  /**
   * Field names come from layout ids by dropping each underscore and capitalising the letter after
   * it, so id_progress_bar becomes idProgressBar and pimage_profil2 becomes pimageProfil2.
   * Renaming an id in the layout therefore renames the field.
   */
  @NonNull
  public final ProgressBar idProgressBar;

  @NonNull
  public final TextView lik;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout lincommande;

  @NonNull
  public final LinearLayout linfacture;

  @NonNull
  public final LinearLayout linlike;

  @NonNull
  public final LinearLayout linversemente;

  @NonNull
  public final TextView nbrcommande;

  @NonNull
  public final ImageView pi;

  @NonNull
  public final ImageView pimageProfil;

  @NonNull
  public final ImageView pimageProfil2;

  @NonNull
  public final ImageView pimageProfil3;

  @NonNull
  public final ImageView pimageProfil4;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final RecyclerView recyclerEvenement2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView ver;

  @NonNull
  public final ImageView versement;

  /**
   * Private, so bind is the only way to build an instance. Arguments come in the same order as the
   * fields and the lookups in bind. Many neighbours share a type, such as the runs of ImageViews
   * and LinearLayouts, so swapping two of them would still compile but would wire a field to the
   * wrong view.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout bar,
      @NonNull ImageView cle, @NonNull TextView com, @NonNull ImageView commande,
      @NonNull Button confermie, @NonNull TextView credit, @NonNull TextView fac,
      @NonNull ImageView facture, @NonNull TextView fullname, @NonNull ProgressBar idProgressBar,
      @NonNull TextView lik, @NonNull ImageView like, @NonNull LinearLayout lincommande,
      @NonNull LinearLayout linfacture, @NonNull LinearLayout linlike,
      @NonNull LinearLayout linversemente, @NonNull TextView nbrcommande, @NonNull ImageView pi,
      @NonNull ImageView pimageProfil, @NonNull ImageView pimageProfil2,
      @NonNull ImageView pimageProfil3, @NonNull ImageView pimageProfil4, @NonNull ImageView qrcode,
      @NonNull RecyclerView recyclerEvenement2, @NonNull NestedScrollView scrollView,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull TextView total, @NonNull TextView ver,
      @NonNull ImageView versement) {
    this.rootView = rootView;
    this.bar = bar;
    this.cle = cle;
    this.com = com;
    this.commande = commande;
    this.confermie = confermie;
    this.credit = credit;
    this.fac = fac;
    this.facture = facture;
    this.fullname = fullname;
    this.idProgressBar = idProgressBar;
    this.lik = lik;
    this.like = like;
    this.lincommande = lincommande;
    this.linfacture = linfacture;
    this.linlike = linlike;
    this.linversemente = linversemente;
    this.nbrcommande = nbrcommande;
    this.pi = pi;
    this.pimageProfil = pimageProfil;
    this.pimageProfil2 = pimageProfil2;
    this.pimageProfil3 = pimageProfil3;
    this.pimageProfil4 = pimageProfil4;
    this.qrcode = qrcode;
    this.recyclerEvenement2 = recyclerEvenement2;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.total = total;
    this.ver = ver;
    this.versement = versement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached. Callers that need a container's params use the three-argument overload.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given. With true, inflate would return parent
    // instead of the new root, and bind needs the root. Passing parent still lets the inflater
    // build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so it is already in parent if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps root, the inflated layout, never parent.
    return bind(root);
  }

  /**
   * Looks up all 29 required ids under rootView in the field order. It builds the binding only
   * when every lookup succeeds, and otherwise throws NullPointerException naming the first id that
   * failed.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the failing id. The return at the end of
    // the block is reached only when every lookup succeeded, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.bar;
      // findChildViewById returns null when no view under rootView has this id. A view with the id
      // but of another class does not give null; it fails with ClassCastException at this
      // assignment.
      AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // Example: if the layout has bar but no cle, id equals R.id.cle when the break runs. The
      // lookups for com through versement never run, and the exception names cle.
      id = R.id.cle;
      ImageView cle = ViewBindings.findChildViewById(rootView, id);
      if (cle == null) {
        break missingId;
      }

      id = R.id.com;
      TextView com = ViewBindings.findChildViewById(rootView, id);
      if (com == null) {
        break missingId;
      }

      id = R.id.commande;
      ImageView commande = ViewBindings.findChildViewById(rootView, id);
      if (commande == null) {
        break missingId;
      }

      id = R.id.confermie;
      Button confermie = ViewBindings.findChildViewById(rootView, id);
      if (confermie == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.fac;
      TextView fac = ViewBindings.findChildViewById(rootView, id);
      if (fac == null) {
        break missingId;
      }

      id = R.id.facture;
      ImageView facture = ViewBindings.findChildViewById(rootView, id);
      if (facture == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = ViewBindings.findChildViewById(rootView, id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.id_progress_bar;
      ProgressBar idProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idProgressBar == null) {
        break missingId;
      }

      id = R.id.lik;
      TextView lik = ViewBindings.findChildViewById(rootView, id);
      if (lik == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.lincommande;
      LinearLayout lincommande = ViewBindings.findChildViewById(rootView, id);
      if (lincommande == null) {
        break missingId;
      }

      id = R.id.linfacture;
      LinearLayout linfacture = ViewBindings.findChildViewById(rootView, id);
      if (linfacture == null) {
        break missingId;
      }

      id = R.id.linlike;
      LinearLayout linlike = ViewBindings.findChildViewById(rootView, id);
      if (linlike == null) {
        break missingId;
      }

      id = R.id.linversemente;
      LinearLayout linversemente = ViewBindings.findChildViewById(rootView, id);
      if (linversemente == null) {
        break missingId;
      }

      id = R.id.nbrcommande;
      TextView nbrcommande = ViewBindings.findChildViewById(rootView, id);
      if (nbrcommande == null) {
        break missingId;
      }

      id = R.id.pi;
      ImageView pi = ViewBindings.findChildViewById(rootView, id);
      if (pi == null) {
        break missingId;
      }

      id = R.id.pimage_profil;
      ImageView pimageProfil = ViewBindings.findChildViewById(rootView, id);
      if (pimageProfil == null) {
        break missingId;
      }

      id = R.id.pimage_profil2;
      ImageView pimageProfil2 = ViewBindings.findChildViewById(rootView, id);
      if (pimageProfil2 == null) {
        break missingId;
      }

      id = R.id.pimage_profil3;
      ImageView pimageProfil3 = ViewBindings.findChildViewById(rootView, id);
      if (pimageProfil3 == null) {
        break missingId;
      }

      id = R.id.pimage_profil4;
      ImageView pimageProfil4 = ViewBindings.findChildViewById(rootView, id);
      if (pimageProfil4 == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.recycler_evenement2;
      RecyclerView recyclerEvenement2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvenement2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView ver = ViewBindings.findChildViewById(rootView, id);
      if (ver == null) {
        break missingId;
      }

      id = R.id.versement;
      ImageView versement = ViewBindings.findChildViewById(rootView, id);
      if (versement == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentProfileBinding((LinearLayout) rootView, bar, cle, com, commande,
          confermie, credit, fac, facture, fullname, idProgressBar, lik, like, lincommande,
          linfacture, linlike, linversemente, nbrcommande, pi, pimageProfil, pimageProfil2,
          pimageProfil3, pimageProfil4, qrcode, recyclerEvenement2, scrollView, toolbar, total, ver,
          versement);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so the
    // message shows, for example, id/cle rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
