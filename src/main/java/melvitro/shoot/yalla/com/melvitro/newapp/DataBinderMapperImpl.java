/*
 * Resolves data-binding objects for the app's layouts. A layout id first becomes an internal index
 * 1–19 through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag must equal the one expected
 * "layout/<name>_0" string for that index, and a match yields a new binding.
 * INTERNAL_LAYOUT_TAG_LOOKUP runs the reverse way, from tag to layout id, for getLayoutId.
 */
package melvitro.shoot.yalla.com.melvitro.newapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CircleImageItemBinding;
import app.ui.binding.CircleTextItemBinding;
import app.ui.binding.CircularProgressItemBinding;
import app.ui.binding.CircularRelativeBinding;
import app.ui.binding.ConstraintItemBinding;
import app.ui.binding.DialogButtonsBindingImpl;
import app.ui.binding.FavoriteTeamsBindingImpl;
import app.ui.binding.FourViewItemBinding;
import app.ui.binding.FrameWithTextBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.LinearLayoutItemBinding;
import app.ui.binding.ListWithNoInternetBinding;
import app.ui.binding.MatchStatisticsBinding;
import app.ui.binding.ProgressBarsBinding;
import app.ui.binding.StatisticsProgressBinding;
import app.ui.binding.StaticFontItemBinding;
import app.ui.binding.TeamRowBindingImpl;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.ThreeViewItemBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each supported layout id to a dense index starting at 1; SparseIntArray.get returns 0
     * for absent keys, which is why 0 is never stored and means the layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Every layout id here must also appear with its tag in INTERNAL_LAYOUT_TAG_LOOKUP, and
        // its index needs a case in getDataBinder, or the tables fall out of step.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558512, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558513, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558534, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558548, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558549, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558634, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558663, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558668, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558669, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558670, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558673, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558674, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558675, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558676, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558716, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558717, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558731, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558738, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558739, 19);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper is the only dependency returned, so the data binding library
        // consults it as well for layouts this table does not hold.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids give index 0 and return null before the tag is examined, so an
        // untagged view of such a layout never throws.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        // A known layout whose root has no tag cannot be matched, so it fails immediately instead
        // of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        StringBuilder stringBuilder;
        // Each case accepts exactly one tag; equals is called on the literal, so a tag that is not
        // a String never matches and falls through to the exception, whose message embeds the
        // tag's string form.
        switch (internalId) {
            case 1:
                // Example: layoutId 2131558512 gives index 1; tag "layout/fragment_lineup_0"
                // yields a ListWithNoInternetBinding, while "layout/fragment_lineup_1" throws "The
                // tag for fragment_lineup is invalid. Received: layout/fragment_lineup_1".
                if ("layout/fragment_lineup_0".equals(tag)) {
                    return new ListWithNoInternetBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for fragment_lineup is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 2:
                // Binding class names do not follow layout names (fragment_lineup_formation builds
                // a FrameWithTextBinding), so the pairing has to be read from this switch.
                if ("layout/fragment_lineup_formation_0".equals(tag)) {
                    return new FrameWithTextBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for fragment_lineup_formation is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 3:
                if ("layout/fragment_statistics_0".equals(tag)) {
                    return new MatchStatisticsBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for fragment_statistics is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 4:
                // The two divider layouts are separate entries: the plain one builds
                // ThreeViewItemBinding and the small_font variant, in the next case, builds
                // FourViewItemBinding.
                if ("layout/layout_horizontal_divider_0".equals(tag)) {
                    return new ThreeViewItemBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for layout_horizontal_divider is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 5:
                if ("layout/layout_horizontal_divider_small_font_0".equals(tag)) {
                    return new FourViewItemBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for layout_horizontal_divider_small_font is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 6:
                if ("layout/no_internet_layout_0".equals(tag)) {
                    return new LinearLayoutItemBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for no_internet_layout is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 7:
                if ("layout/row_fragment_details_0".equals(tag)) {
                    return new ConstraintItemBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_fragment_details is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 8:
                if ("layout/row_lineup_bench_0".equals(tag)) {
                    return new CircleImageItemBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_lineup_bench is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 9:
                if ("layout/row_lineup_coach_0".equals(tag)) {
                    return new CircleTextItemBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_lineup_coach is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 10:
                if ("layout/row_lineup_missing_0".equals(tag)) {
                    return new StaticFontItemBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_lineup_missing is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 11:
                if ("layout/row_lineup_player_list_0".equals(tag)) {
                    // Indices 11 to 13 build the Impl-suffixed binding classes; their tags still
                    // follow the same "layout/<name>_0" form.
                    return new TeamRowBindingImpl(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_lineup_player_list is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 12:
                if ("layout/row_lineup_substitution_0".equals(tag)) {
                    return new FavoriteTeamsBindingImpl(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_lineup_substitution is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 13:
                if ("layout/row_lineup_teams_0".equals(tag)) {
                    return new DialogButtonsBindingImpl(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_lineup_teams is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 14:
                if ("layout/row_lineup_title_0".equals(tag)) {
                    return new TextOnlyBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_lineup_title is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 15:
                if ("layout/row_statistics_type_0".equals(tag)) {
                    // row_statistics_type and its shimmer variant in the next case are distinct
                    // layouts, each with its own layout id, index, tag and binding class.
                    return new StatisticsProgressBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_statistics_type is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 16:
                if ("layout/row_statistics_type_shimmer_0".equals(tag)) {
                    return new ProgressBarsBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_statistics_type_shimmer is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 17:
                if ("layout/row_worldcup_onboarding_follow_0".equals(tag)) {
                    return new ImageTextItemBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for row_worldcup_onboarding_follow is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 18:
                if ("layout/statistics_possession_0".equals(tag)) {
                    // statistics_possession and its shimmer variant likewise need separate entries
                    // in both tables and their own case.
                    return new CircularProgressItemBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for statistics_possession is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            case 19:
                if ("layout/statistics_possession_shimmer_0".equals(tag)) {
                    return new CircularRelativeBinding(component, view);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("The tag for statistics_possession_shimmer is invalid. Received: ");
                stringBuilder.append(tag);
                throw new IllegalArgumentException(stringBuilder.toString());
            // Every index stored in the table has a case, so this branch is reached only by an
            // index added to the table without a matching case, which then yields null.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For several root views it throws only when the layout is known and the first view lacks
        // a tag; in every other case, tagged or not, it returns null, so none of these layouts is
        // bound from multiple roots.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * The layout id for a root tag "layout/<layout name>_0" of a layout in the table above, or 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = INTERNAL_LAYOUT_TAG_LOOKUP.get(tag);
        // Unboxes the stored id, using 0 for tags outside the table: "layout/fragment_lineup_0"
        // gives 2131558512, and "layout/other_0" gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The layouts bind no variables, so the only id is 0, the "_all" id.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Any nonzero id gives null.
        return id == 0 ? "_all" : null;
    }

    /**
     * Though declared after the methods, it is created and filled during class initialization,
     * after INTERNAL_LAYOUT_ID_LOOKUP, so it is complete before any instance method can be called.
     */
    public static final java.util.HashMap<String, Integer> INTERNAL_LAYOUT_TAG_LOOKUP = new java.util.HashMap<>(19);

    static {
        // Keys are exactly the root tags accepted in getDataBinder's switch, and values are the
        // same ids keyed in INTERNAL_LAYOUT_ID_LOOKUP, giving a round trip from tag to layout id
        // to index.
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/fragment_lineup_0", 2131558512);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/fragment_lineup_formation_0", 2131558513);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/fragment_statistics_0", 2131558534);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/layout_horizontal_divider_0", 2131558548);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/layout_horizontal_divider_small_font_0", 2131558549);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/no_internet_layout_0", 2131558634);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_fragment_details_0", 2131558663);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_lineup_bench_0", 2131558668);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_lineup_coach_0", 2131558669);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_lineup_missing_0", 2131558670);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_lineup_player_list_0", 2131558673);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_lineup_substitution_0", 2131558674);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_lineup_teams_0", 2131558675);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_lineup_title_0", 2131558676);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_statistics_type_0", 2131558716);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_statistics_type_shimmer_0", 2131558717);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/row_worldcup_onboarding_follow_0", 2131558731);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/statistics_possession_0", 2131558738);
        INTERNAL_LAYOUT_TAG_LOOKUP.put("layout/statistics_possession_shimmer_0", 2131558739);
    }
}
