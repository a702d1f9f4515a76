/*
 * Gives typed access to the child views of the activity_music_setting layout: 17 SeekBars, 17
 * NeumorphImageViews, eight LinearLayouts, a ConstraintLayout, a FloatingActionButton and a
 * TemplateView. The two inflate methods inflate that layout and pass the root to bind, which may
 * also be called on a root inflated elsewhere. bind looks up all 45 ids in alphabetical order of
 * id name and stops at the first one missing, throwing a NullPointerException that names it.
 * Otherwise it passes every view to the private constructor in that same order. Field names come
 * from the ids by dropping each underscore and capitalising the letter after it, e.g. bird_volume
 * becomes birdVolume and ll_1 becomes ll1.
 */
package com.peltabex.quicknap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltabex.quicknap.R;

import soup.neumorphism.NeumorphImageView;

/**
 * A view binding implementation, providing type safe references to the music settings activity's layout
 * views.
 */
public final class ActivityMusicSettingBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot. Unlike the other fields it is not found by id; it is the
     * view handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Slider for id bird_volume. Its icon field is iconBirds, because each name copies its own id
     * and the two ids use different stems.
     */
    @NonNull
    public final SeekBar birdVolume;
    @NonNull
    public final SeekBar bowlVolume;
    @NonNull
    public final SeekBar catVolume;
    /**
     * From id constraintLayout_bottom: the mixed case of the id survives into the field name, and
     * only the underscore is removed.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutBottom;
    /**
     * The only FloatingActionButton in the binding, found by id fab.
     */
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final SeekBar fireVolume;
    @NonNull
    public final SeekBar fluteVolume;
    @NonNull
    public final SeekBar grassVolume;
    @NonNull
    public final SeekBar harpVolume;
    /**
     * First of the 17 icon fields, one per id with prefix icon_. They sit together because the
     * alphabetical order puts every icon_ id between harp_volume and keyboard_volume.
     */
    @NonNull
    public final NeumorphImageView iconBirds;
    @NonNull
    public final NeumorphImageView iconBowl;
    @NonNull
    public final NeumorphImageView iconCat;
    @NonNull
    public final NeumorphImageView iconFire;
    @NonNull
    public final NeumorphImageView iconFlute;
    @NonNull
    public final NeumorphImageView iconGrass;
    @NonNull
    public final NeumorphImageView iconHarp;
    @NonNull
    public final NeumorphImageView iconKeyboard;
    /**
     * From icon_musical, while the matching slider is musicVolume from music_volume, so search by
     * the full id rather than by a shared stem.
     */
    @NonNull
    public final NeumorphImageView iconMusical;
    @NonNull
    public final NeumorphImageView iconOcean;
    @NonNull
    public final NeumorphImageView iconOm;
    @NonNull
    public final NeumorphImageView iconPiano;
    @NonNull
    public final NeumorphImageView iconRailway;
    @NonNull
    public final NeumorphImageView iconRain;
    @NonNull
    public final NeumorphImageView iconTabla;
    @NonNull
    public final NeumorphImageView iconThunder;
    @NonNull
    public final NeumorphImageView iconWind;
    /**
     * keyboard_volume comes right after icon_wind in id order, so this slider is not grouped with
     * the others in the fields or the constructor.
     */
    @NonNull
    public final SeekBar keyboardVolume;
    /**
     * From linearLayout_top. Alphabetical id order puts it before ll_1.
     */
    @NonNull
    public final LinearLayout linearLayoutTop;
    /**
     * ll1 to ll6 come from ids ll_1 to ll_6, with the underscore before each digit dropped.
     */
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    public final LinearLayout ll6;
    /**
     * From ll_full, the last of the eight LinearLayouts to be looked up.
     */
    @NonNull
    public final LinearLayout llFull;
    @NonNull
    public final SeekBar musicVolume;
    /**
     * TemplateView found by id my_template. bind requires it like every other view, so a layout
     * without it fails to bind.
     */
    @NonNull
    public final TemplateView myTemplate;
    @NonNull
    public final SeekBar oceanVolume;
    @NonNull
    public final SeekBar omVolume;
    @NonNull
    public final SeekBar pianoVolume;
    /**
     * From rail_volume. Its icon is iconRailway, from icon_railway.
     */
    @NonNull
    public final SeekBar railVolume;
    @NonNull
    public final SeekBar rainVolume;
    @NonNull
    public final SeekBar tablaVolume;
    @NonNull
    public final SeekBar thunderVolume;
    /**
     * From wind_volume, the last id bind checks, so it is named in the error only when all other
     * 44 views were found.
     */
    @NonNull
    public final SeekBar windVolume;
    /**
     * Takes the root plus 45 views as positional arguments. Runs of the same type sit next to each
     * other, so swapping two SeekBars or two icons in the call in bind still compiles and binds
     * the wrong views.
     */
    private ActivityMusicSettingBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull SeekBar birdVolume, @NonNull SeekBar bowlVolume,
                                        @NonNull SeekBar catVolume,
                                        @NonNull ConstraintLayout constraintLayoutBottom,
                                        @NonNull FloatingActionButton fab,
                                        @NonNull SeekBar fireVolume, @NonNull SeekBar fluteVolume,
                                        @NonNull SeekBar grassVolume,
                                        @NonNull SeekBar harpVolume, @NonNull NeumorphImageView iconBirds,
                                        @NonNull NeumorphImageView iconBowl,
                                        @NonNull NeumorphImageView iconCat,
                                        @NonNull NeumorphImageView iconFire,
                                        @NonNull NeumorphImageView iconFlute,
                                        @NonNull NeumorphImageView iconGrass,
                                        @NonNull NeumorphImageView iconHarp,
                                        @NonNull NeumorphImageView iconKeyboard,
                                        @NonNull NeumorphImageView iconMusical,
                                        @NonNull NeumorphImageView iconOcean,
                                        @NonNull NeumorphImageView iconOm,
                                        @NonNull NeumorphImageView iconPiano,
                                        @NonNull NeumorphImageView iconRailway,
                                        @NonNull NeumorphImageView iconRain,
                                        @NonNull NeumorphImageView iconTabla,
                                        @NonNull NeumorphImageView iconThunder,
                                        @NonNull NeumorphImageView iconWind,
                                        @NonNull SeekBar keyboardVolume,
                                        @NonNull LinearLayout linearLayoutTop, @NonNull LinearLayout ll1,
                                        @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
                                        @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
                                        @NonNull LinearLayout ll6, @NonNull LinearLayout llFull,
                                        @NonNull SeekBar musicVolume, @NonNull TemplateView myTemplate,
                                        @NonNull SeekBar oceanVolume, @NonNull SeekBar omVolume,
                                        @NonNull SeekBar pianoVolume, @NonNull SeekBar railVolume,
                                        @NonNull SeekBar rainVolume, @NonNull SeekBar tablaVolume,
                                        @NonNull SeekBar thunderVolume, @NonNull SeekBar windVolume) {
        this.rootView = rootView;
        // Plain assignments whose order has no effect; only the argument order at the call in bind
        // matters.
        this.birdVolume = birdVolume;
        this.bowlVolume = bowlVolume;
        this.catVolume = catVolume;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.fab = fab;
        this.fireVolume = fireVolume;
        this.fluteVolume = fluteVolume;
        this.grassVolume = grassVolume;
        this.harpVolume = harpVolume;
        this.iconBirds = iconBirds;
        this.iconBowl = iconBowl;
        this.iconCat = iconCat;
        this.iconFire = iconFire;
        this.iconFlute = iconFlute;
        this.iconGrass = iconGrass;
        this.iconHarp = iconHarp;
        this.iconKeyboard = iconKeyboard;
        this.iconMusical = iconMusical;
        this.iconOcean = iconOcean;
        this.iconOm = iconOm;
        this.iconPiano = iconPiano;
        this.iconRailway = iconRailway;
        this.iconRain = iconRain;
        this.iconTabla = iconTabla;
        this.iconThunder = iconThunder;
        this.iconWind = iconWind;
        this.keyboardVolume = keyboardVolume;
        this.linearLayoutTop = linearLayoutTop;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.llFull = llFull;
        this.musicVolume = musicVolume;
        this.myTemplate = myTemplate;
        this.oceanVolume = oceanVolume;
        this.omVolume = omVolume;
        this.pianoVolume = pianoVolume;
        this.railVolume = railVolume;
        this.rainVolume = rainVolume;
        this.tablaVolume = tablaVolume;
        this.thunderVolume = thunderVolume;
        this.windVolume = windVolume;
    }

    /**
     * Returns the root stored at construction; the binding never replaces it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and attachToParent false. The root
     * element's layout_ attributes are not turned into LayoutParams, and the view stays detached.
     */
    @NonNull
    public static ActivityMusicSettingBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so a non-null parent only supplies layout params;
        // the view is attached below, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_music_setting, parent, false);
        // Runs after inflating and before bind, so the view is already in the parent when the
        // lookups start. If bind then throws, the view stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding refers to the views of this one inflated tree. Each further inflate produces
        // a separate tree and a separate binding.
        return bind(root);
    }

    @NonNull
    public static ActivityMusicSettingBinding bind(@NonNull View rootView) {
        // Breaks out to the error below on the first missing view.
        int id;
        missingId:
        {
            // Lookup order decides which id is reported when several are missing: only the first,
            // starting here with bird_volume.
            id = R.id.bird_volume;
            SeekBar birdVolume = ViewBindings.findChildViewById(rootView, id);
            if (birdVolume == null) {
                break missingId;
            }

            id = R.id.bowl_volume;
            SeekBar bowlVolume = ViewBindings.findChildViewById(rootView, id);
            if (bowlVolume == null) {
                break missingId;
            }

            id = R.id.cat_volume;
            SeekBar catVolume = ViewBindings.findChildViewById(rootView, id);
            if (catVolume == null) {
                break missingId;
            }

            // The result type comes from the variable, so a view under this id that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view error.
            id = R.id.constraintLayout_bottom;
            ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutBottom == null) {
                break missingId;
            }

            // The id fab has no underscore, so the id and the field name are identical.
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fire_volume;
            SeekBar fireVolume = ViewBindings.findChildViewById(rootView, id);
            if (fireVolume == null) {
                break missingId;
            }

            id = R.id.flute_volume;
            SeekBar fluteVolume = ViewBindings.findChildViewById(rootView, id);
            if (fluteVolume == null) {
                break missingId;
            }

            id = R.id.grass_volume;
            SeekBar grassVolume = ViewBindings.findChildViewById(rootView, id);
            if (grassVolume == null) {
                break missingId;
            }

            id = R.id.harp_volume;
            SeekBar harpVolume = ViewBindings.findChildViewById(rootView, id);
            if (harpVolume == null) {
                break missingId;
            }

            // Icon lookups start here and run in the same id order as the icon fields and
            // constructor parameters.
            id = R.id.icon_birds;
            NeumorphImageView iconBirds = ViewBindings.findChildViewById(rootView, id);
            if (iconBirds == null) {
                break missingId;
            }

            id = R.id.icon_bowl;
            NeumorphImageView iconBowl = ViewBindings.findChildViewById(rootView, id);
            if (iconBowl == null) {
                break missingId;
            }

            id = R.id.icon_cat;
            NeumorphImageView iconCat = ViewBindings.findChildViewById(rootView, id);
            if (iconCat == null) {
                break missingId;
            }

            id = R.id.icon_fire;
            NeumorphImageView iconFire = ViewBindings.findChildViewById(rootView, id);
            if (iconFire == null) {
                break missingId;
            }

            id = R.id.icon_flute;
            NeumorphImageView iconFlute = ViewBindings.findChildViewById(rootView, id);
            if (iconFlute == null) {
                break missingId;
            }

            id = R.id.icon_grass;
            NeumorphImageView iconGrass = ViewBindings.findChildViewById(rootView, id);
            if (iconGrass == null) {
                break missingId;
            }

            id = R.id.icon_harp;
            NeumorphImageView iconHarp = ViewBindings.findChildViewById(rootView, id);
            if (iconHarp == null) {
                break missingId;
            }

            id = R.id.icon_keyboard;
            NeumorphImageView iconKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (iconKeyboard == null) {
                break missingId;
            }

            // icon_musical sorts between icon_keyboard and icon_ocean, so it is not checked next
            // to music_volume, which comes much later.
            id = R.id.icon_musical;
            NeumorphImageView iconMusical = ViewBindings.findChildViewById(rootView, id);
            if (iconMusical == null) {
                break missingId;
            }

            id = R.id.icon_ocean;
            NeumorphImageView iconOcean = ViewBindings.findChildViewById(rootView, id);
            if (iconOcean == null) {
                break missingId;
            }

            id = R.id.icon_om;
            NeumorphImageView iconOm = ViewBindings.findChildViewById(rootView, id);
            if (iconOm == null) {
                break missingId;
            }

            id = R.id.icon_piano;
            NeumorphImageView iconPiano = ViewBindings.findChildViewById(rootView, id);
            if (iconPiano == null) {
                break missingId;
            }

            id = R.id.icon_railway;
            NeumorphImageView iconRailway = ViewBindings.findChildViewById(rootView, id);
            if (iconRailway == null) {
                break missingId;
            }

            id = R.id.icon_rain;
            NeumorphImageView iconRain = ViewBindings.findChildViewById(rootView, id);
            if (iconRain == null) {
                break missingId;
            }

            id = R.id.icon_tabla;
            NeumorphImageView iconTabla = ViewBindings.findChildViewById(rootView, id);
            if (iconTabla == null) {
                break missingId;
            }

            id = R.id.icon_thunder;
            NeumorphImageView iconThunder = ViewBindings.findChildViewById(rootView, id);
            if (iconThunder == null) {
                break missingId;
            }

            id = R.id.icon_wind;
            NeumorphImageView iconWind = ViewBindings.findChildViewById(rootView, id);
            if (iconWind == null) {
                break missingId;
            }

            // Slider lookups resume here because keyboard_volume sorts after every icon_ id.
            id = R.id.keyboard_volume;
            SeekBar keyboardVolume = ViewBindings.findChildViewById(rootView, id);
            if (keyboardVolume == null) {
                break missingId;
            }

            id = R.id.linearLayout_top;
            LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTop == null) {
                break missingId;
            }

            // ll_1 to ll_6 are checked in numeric order, which for single digits is also their
            // alphabetical order.
            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll_4;
            LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.ll_5;
            LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
            if (ll5 == null) {
                break missingId;
            }

            id = R.id.ll_6;
            LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
            if (ll6 == null) {
                break missingId;
            }

            id = R.id.ll_full;
            LinearLayout llFull = ViewBindings.findChildViewById(rootView, id);
            if (llFull == null) {
                break missingId;
            }

            id = R.id.music_volume;
            SeekBar musicVolume = ViewBindings.findChildViewById(rootView, id);
            if (musicVolume == null) {
                break missingId;
            }

            // Checked between music_volume and ocean_volume, so a missing TemplateView is reported
            // only when every earlier id was found.
            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.ocean_volume;
            SeekBar oceanVolume = ViewBindings.findChildViewById(rootView, id);
            if (oceanVolume == null) {
                break missingId;
            }

            id = R.id.om_volume;
            SeekBar omVolume = ViewBindings.findChildViewById(rootView, id);
            if (omVolume == null) {
                break missingId;
            }

            id = R.id.piano_volume;
            SeekBar pianoVolume = ViewBindings.findChildViewById(rootView, id);
            if (pianoVolume == null) {
                break missingId;
            }

            id = R.id.rail_volume;
            SeekBar railVolume = ViewBindings.findChildViewById(rootView, id);
            if (railVolume == null) {
                break missingId;
            }

            id = R.id.rain_volume;
            SeekBar rainVolume = ViewBindings.findChildViewById(rootView, id);
            if (rainVolume == null) {
                break missingId;
            }

            id = R.id.tabla_volume;
            SeekBar tablaVolume = ViewBindings.findChildViewById(rootView, id);
            if (tablaVolume == null) {
                break missingId;
            }

            id = R.id.thunder_volume;
            SeekBar thunderVolume = ViewBindings.findChildViewById(rootView, id);
            if (thunderVolume == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 45 views exist.
            id = R.id.wind_volume;
            SeekBar windVolume = ViewBindings.findChildViewById(rootView, id);
            if (windVolume == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
            // throws ClassCastException only when every view was found; any missing view is
            // reported first.
            return new ActivityMusicSettingBinding((ConstraintLayout) rootView, birdVolume,
                    bowlVolume, catVolume, constraintLayoutBottom, fab, fireVolume, fluteVolume,
                    grassVolume, harpVolume, iconBirds, iconBowl, iconCat, iconFire, iconFlute,
                    iconGrass, iconHarp, iconKeyboard, iconMusical, iconOcean, iconOm, iconPiano,
                    iconRailway, iconRain, iconTabla, iconThunder, iconWind, keyboardVolume,
                    linearLayoutTop, ll1, ll2, ll3, ll4, ll5, ll6, llFull, musicVolume, myTemplate,
                    oceanVolume, omVolume, pianoVolume, railVolume, rainVolume, tablaVolume,
                    thunderVolume, windVolume);
        }
        // id is left at the failed lookup, since each check assigns it before searching. Example
        // message: "Missing required view with ID: com.peltabex.quicknap:id/wind_volume".
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the id. The exception type is
        // NullPointerException even though no null reference was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
