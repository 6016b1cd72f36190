package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.xiaopo.flying.sticker.StickerView;

import app.ui.common.ContentBinding;

/**
 * ViewBinding holding the views of the editor screen.
 */
public final class EditorScreenBinding {
    /**
     * Root of the screen's view tree. Every field is final and set once in the constructor, so the
     * binding never points at a different view after creation.
     */
    @NonNull public final ConstraintLayout rootView;

    /**
     * Several of these fields share a type (LinearLayout, FrameLayout, ImageView), so the compiler
     * cannot catch two of them being passed to the constructor in swapped order.
     */
    @NonNull public final LinearLayout  toolbarLayout;
    @NonNull public final LinearLayout  bottomBar;
    @NonNull public final FrameLayout   previewContainer;
    @NonNull public final FrameLayout   stickerContainer;
    @NonNull public final ImageView     backButton;
    @NonNull public final ImageView     undoButton;
    @NonNull public final ImageView     redoButton;
    @NonNull public final ImageView     saveButton;
    @NonNull public final LinearLayout  filterPanel;
    @NonNull public final LinearLayout  adjustPanel;
    @NonNull public final TextView      titleText;

    /**
     * Each option is its own nested binding, so its text views are reached through that object and
     * not through this class.
     */
    @NonNull public final MenuItemBinding firstOptionItem;
    @NonNull public final MenuItemBinding secondOptionItem;
    @NonNull public final MenuItemBinding thirdOptionItem;
    @NonNull public final MenuItemBinding fourthOptionItem;
    @NonNull public final MenuItemBinding fifthOptionItem;
    @NonNull public final MenuItemBinding sixthOptionItem;
    @NonNull public final MenuItemBinding seventhOptionItem;
    @NonNull public final MenuItemBinding eighthOptionItem;
    /**
     * The ninth option is a SpecialItemBinding, not a MenuItemBinding. Code that treats the option
     * items as one list of MenuItemBinding must handle it separately.
     */
    @NonNull public final SpecialItemBinding ninthOptionItem;
    /**
     * These option bindings are distinct from cropIcon, rotateIcon and flipIcon further down,
     * which are plain ImageViews.
     */
    @NonNull public final MenuItemBinding cropItem;
    @NonNull public final MenuItemBinding rotateItem;
    @NonNull public final MenuItemBinding flipItem;

    @NonNull public final LinearLayout stickerPanel;
    @NonNull public final ImageView    stickerIcon;
    @NonNull public final TextView     stickerLabel;
    /**
     * stickerList and filterList have the same type, so only the argument order keeps them apart.
     */
    @NonNull public final RecyclerView stickerList;
    @NonNull public final RecyclerView filterList;
    @NonNull public final LinearLayout textPanel;
    @NonNull public final ImageView    textIcon;
    @NonNull public final TextView     textLabel;
    @NonNull public final LinearLayout brushPanel;
    @NonNull public final LinearLayout eraserPanel;
    @NonNull public final LinearLayout mosaicPanel;
    @NonNull public final TextView     doneLabel;
    @NonNull public final TextView     cancelLabel;
    @NonNull public final ImageView    gridIcon;
    @NonNull public final ImageView    rotateIcon;
    @NonNull public final ImageView    flipIcon;
        @NonNull public final ImageView cropIcon;
        @NonNull public final ImageView mirrorIcon;
    @NonNull public final ImageView blurIcon;
    @NonNull public final MaterialCardView topCard;
    @NonNull public final MaterialCardView bottomCard;
    /**
     * Binding of an included layout, kept as a separate object and not flattened into this class.
     */
    @NonNull public final ContentBinding toolbarBinding;
    @NonNull public final RelativeLayout progressLayout;

    @NonNull public final AppCompatButton applyButton;
    @NonNull public final LinearLayout sizePanel;
    @NonNull public final MaterialButton leftButton;
    @NonNull public final MaterialButton rightButton;
    @NonNull public final LinearLayout colorPanel;
    @NonNull public final RecyclerView colorList;
    @NonNull public final TextView counterText;
    /**
     * The sticker canvas comes from the sticker library and is not a platform widget.
     */
    @NonNull public final StickerView stickerView;
    @NonNull public final LinearLayout layerPanel;
    /**
     * mainTabs and subTabs share a type, as do mainPager and subPager below. Swapping either pair
     * still compiles but wires the wrong views.
     */
    @NonNull public final TabLayout mainTabs;
    @NonNull public final TabLayout subTabs;
    @NonNull public final ImageView closeIcon;
    @NonNull public final LinearLayout bottomSheet;
    @NonNull public final ImageView shareIcon;
    @NonNull public final TextView shareLabel;
    @NonNull public final ViewPager mainPager;
    @NonNull public final ViewPager subPager;
    @NonNull public final LinearLayout pagerContainer;

    /**
     * One ToolItemBinding per tool, in the same alphabetical order as the matching constructor
     * parameters.
     */
    @NonNull public final ToolItemBinding toolAlignItem;
    @NonNull public final ToolItemBinding toolBlendItem;
    @NonNull public final ToolItemBinding toolBorderItem;
    @NonNull public final ToolItemBinding toolCurveItem;
    @NonNull public final ToolItemBinding toolDrawItem;
    @NonNull public final ToolItemBinding toolEffectItem;
    @NonNull public final ToolItemBinding toolFilterItem;
    @NonNull public final ToolItemBinding toolGlowItem;
    @NonNull public final ToolItemBinding toolHueItem;
    @NonNull public final ToolItemBinding toolIconItem;
    @NonNull public final ToolItemBinding toolJoinItem;
    @NonNull public final ToolItemBinding toolKeyItem;

    public EditorScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout bottomBar, @NonNull FrameLayout previewContainer,
            @NonNull FrameLayout stickerContainer, @NonNull ImageView backButton, @NonNull ImageView undoButton, @NonNull ImageView redoButton, @NonNull ImageView saveButton,
            @NonNull LinearLayout filterPanel, @NonNull LinearLayout adjustPanel, @NonNull TextView titleText,
            @NonNull MenuItemBinding firstOptionItem, @NonNull MenuItemBinding secondOptionItem, @NonNull MenuItemBinding thirdOptionItem, @NonNull MenuItemBinding fourthOptionItem,
            @NonNull MenuItemBinding fifthOptionItem, @NonNull MenuItemBinding sixthOptionItem, @NonNull MenuItemBinding seventhOptionItem, @NonNull MenuItemBinding eighthOptionItem,
            @NonNull SpecialItemBinding ninthOptionItem, @NonNull MenuItemBinding cropItem, @NonNull MenuItemBinding rotateItem, @NonNull MenuItemBinding flipItem,
            @NonNull LinearLayout stickerPanel, @NonNull ImageView stickerIcon, @NonNull TextView stickerLabel, @NonNull RecyclerView stickerList, @NonNull RecyclerView filterList,
            @NonNull LinearLayout textPanel, @NonNull ImageView textIcon, @NonNull TextView textLabel, @NonNull LinearLayout brushPanel, @NonNull LinearLayout eraserPanel, @NonNull LinearLayout mosaicPanel,
            @NonNull TextView doneLabel, @NonNull TextView cancelLabel, @NonNull ImageView gridIcon, @NonNull ImageView rotateIcon, @NonNull ImageView flipIcon, @NonNull ImageView cropIcon, @NonNull ImageView mirrorIcon, @NonNull ImageView blurIcon, @NonNull MaterialCardView topCard, @NonNull MaterialCardView bottomCard, @NonNull ContentBinding toolbarBinding, @NonNull RelativeLayout progressLayout,
            @NonNull AppCompatButton applyButton, @NonNull LinearLayout sizePanel, @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton,
            @NonNull LinearLayout colorPanel, @NonNull RecyclerView colorList, @NonNull TextView counterText, @NonNull StickerView stickerView, @NonNull LinearLayout layerPanel,
            @NonNull TabLayout mainTabs, @NonNull TabLayout subTabs, @NonNull ImageView closeIcon, @NonNull LinearLayout bottomSheet, @NonNull ImageView shareIcon, @NonNull TextView shareLabel,
            @NonNull ViewPager mainPager, @NonNull ViewPager subPager, @NonNull LinearLayout pagerContainer,
            @NonNull ToolItemBinding toolAlignItem, @NonNull ToolItemBinding toolBlendItem, @NonNull ToolItemBinding toolBorderItem, @NonNull ToolItemBinding toolCurveItem,
            @NonNull ToolItemBinding toolDrawItem, @NonNull ToolItemBinding toolEffectItem, @NonNull ToolItemBinding toolFilterItem, @NonNull ToolItemBinding toolGlowItem,
            @NonNull ToolItemBinding toolHueItem, @NonNull ToolItemBinding toolIconItem, @NonNull ToolItemBinding toolJoinItem, @NonNull ToolItemBinding toolKeyItem) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.bottomBar = bottomBar;
        this.previewContainer = previewContainer;
        this.stickerContainer = stickerContainer;
        this.backButton = backButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.saveButton = saveButton;
        this.filterPanel = filterPanel;
        this.adjustPanel = adjustPanel;
        this.titleText = titleText;
        this.firstOptionItem = firstOptionItem;
        this.secondOptionItem = secondOptionItem;
        this.thirdOptionItem = thirdOptionItem;
        this.fourthOptionItem = fourthOptionItem;
        this.fifthOptionItem = fifthOptionItem;
        this.sixthOptionItem = sixthOptionItem;
        this.seventhOptionItem = seventhOptionItem;
        this.eighthOptionItem = eighthOptionItem;
        this.ninthOptionItem = ninthOptionItem;
        this.cropItem = cropItem;
        this.rotateItem = rotateItem;
        this.flipItem = flipItem;
        this.stickerPanel = stickerPanel;
        this.stickerIcon = stickerIcon;
        this.stickerLabel = stickerLabel;
        this.stickerList = stickerList;
        this.filterList = filterList;
        this.textPanel = textPanel;
        this.textIcon = textIcon;
        this.textLabel = textLabel;
        this.brushPanel = brushPanel;
        this.eraserPanel = eraserPanel;
        this.mosaicPanel = mosaicPanel;
        this.doneLabel = doneLabel;
        this.cancelLabel = cancelLabel;
        this.gridIcon = gridIcon;
        this.rotateIcon = rotateIcon;
        this.flipIcon = flipIcon;
        this.cropIcon = cropIcon;
        this.mirrorIcon = mirrorIcon;
        this.blurIcon = blurIcon;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.toolbarBinding = toolbarBinding;
        this.progressLayout = progressLayout;
        this.applyButton = applyButton;
        this.sizePanel = sizePanel;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.colorPanel = colorPanel;
        this.colorList = colorList;
        this.counterText = counterText;
        this.stickerView = stickerView;
        this.layerPanel = layerPanel;
        this.mainTabs = mainTabs;
        this.subTabs = subTabs;
        this.closeIcon = closeIcon;
        this.bottomSheet = bottomSheet;
        this.shareIcon = shareIcon;
        this.shareLabel = shareLabel;
        this.mainPager = mainPager;
        this.subPager = subPager;
        this.pagerContainer = pagerContainer;
        this.toolAlignItem = toolAlignItem;
        this.toolBlendItem = toolBlendItem;
        this.toolBorderItem = toolBorderItem;
        this.toolCurveItem = toolCurveItem;
        this.toolDrawItem = toolDrawItem;
        this.toolEffectItem = toolEffectItem;
        this.toolFilterItem = toolFilterItem;
        this.toolGlowItem = toolGlowItem;
        this.toolHueItem = toolHueItem;
        this.toolIconItem = toolIconItem;
        this.toolJoinItem = toolJoinItem;
        this.toolKeyItem = toolKeyItem;
}
}
