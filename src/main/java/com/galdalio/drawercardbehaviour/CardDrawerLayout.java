/*
 * Keeps every non-drawer child in a FrameLayout, each wrapped in its own CardView. As a drawer
 * opens, those cards get rounded, shrunk, raised and shifted sideways in step with the slide
 * offset. Styles are kept per absolute drawer gravity. When no style exists for a drawer, the
 * scrim colour and drawer elevation fall back to base values, which the setScrimColor and
 * setDrawerElevation overrides record. onConfigurationChanged reapplies the fully open or fully
 * closed state to the tracked drawer.
 */
package com.galdalio.drawercardbehaviour;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import drawercard.CardDrawerListener;
import drawercard.DrawerCardStyle;

import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;

/**
 * A DrawerLayout that wraps every child other than a NavigationView in a CardView. While a drawer slides, the
 * cards are styled with the style registered for that drawer's absolute gravity, if there is one.
 */
public class CardDrawerLayout extends DrawerLayout
{
    public FrameLayout cardContainer;
    public View drawerView;
    /**
     * Keys come from toAbsoluteGravity, so styles must be stored under LEFT or RIGHT, not START or
     * END.
     */
    public final HashMap<Integer, DrawerCardStyle> drawerStyles = new HashMap<Integer, DrawerCardStyle>();
    public int baseScrimColor = 0x99000000;
    /**
     * Field initializers run after DrawerLayout's constructor, so this captures the elevation
     * DrawerLayout set as its default.
     */
    public float baseElevation = getDrawerElevation();

    public CardDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        // The listener is appended to the drawer listeners, so entries already there are kept.
        CardDrawerListener listener = new CardDrawerListener( this );

        addDrawerListener(listener);
        cardContainer = new FrameLayout(context);
        // Calls super to skip the overriding addView, so the container is not wrapped in a card.
        // It becomes a child before any inflated views.
        super.addView(cardContainer);
    }


    @Override
    public final void addView(@NonNull View child, @NonNull ViewGroup.LayoutParams params)
    {
        // Keeps the given params on the child itself, then uses the one-argument addView so the
        // wrapping rules still apply. The card gets default params.
        child.setLayoutParams(params);
        addView(child);
    }


    @Override
    public final void openDrawer(@NonNull View drawerView, boolean animate)
    {
        super.openDrawer(drawerView, animate);

        // Forces a redraw, then queues a DrawerSnapRunnable to run on the UI thread after this
        // call returns.
        invalidate();

        post(new DrawerSnapRunnable(25, this, drawerView));

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (drawerView != null)
        {
            // Sizes may have changed, so the drawer is snapped to its exact open (1) or closed (0)
            // state.
            float offset = isDrawerOpen(drawerView) ? 1.f : 0.f;
            applyOffset(drawerView, offset);
        }
    }


    public final void applyOffset(@NonNull final View drawerCard, final float slideOffset)
    {

        // A drawer on the left pushes the cards right; one on the right pushes them left.
        int gravity = Gravity.LEFT;
        int cardGravity = toAbsoluteGravity(((DrawerLayout.LayoutParams) drawerCard.getLayoutParams()).gravity);

        // The cast holds because the overriding addView only ever puts CardViews into the
        // container.
        for (int i = 0; i < cardContainer.getChildCount(); i++)
        {
            CardView card = (CardView) cardContainer.getChildAt(i);
            DrawerCardStyle style = drawerStyles.get(cardGravity);

            if (style != null)
            {
                // The radius grows linearly and is truncated to an int. For example, radius 20 at
                // offset 0.5 gives 10.
                card.setRadius((int) (style.radius * slideOffset));
                super.setScrimColor(style.scrimColor);
                super.setDrawerElevation(style.drawerElevation);

                float offsetReciprocal = 1.f - style.scale;
                // Example: height 1000, scale 0.8, offset 0.5 gives 1000 × 0.2 × 0.5 = 100. That
                // sets 50 px top and bottom margins, so the card is 90% tall at half open and 80%
                // tall fully open.
                float paddingOffset = (float) getHeight() * offsetReciprocal * slideOffset;
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) card.getLayoutParams();
                params.topMargin = params.bottomMargin = (int) (paddingOffset / 2.f);
                card.setLayoutParams(params);
                card.setCardElevation(style.cardElevation * slideOffset);

                float translationBase = style.cardElevation;
                // Example: a left drawer 300 px wide with card elevation 8 moves the card to x =
                // 308 × offset, so 154 at half open. A right drawer gives −154.
                float translation = (cardGravity == gravity ? drawerCard.getWidth() + translationBase : -drawerCard.getWidth() - translationBase );
                translation *= slideOffset;
                card.setX(translation);
            }

            else
            {
                // Calls super here so the base fields are restored without being overwritten.
                super.setScrimColor(baseScrimColor);
                super.setDrawerElevation(baseElevation);
            }

        }
    }

    @Override
    public final void addView(@NonNull View child)
    {
        // Drawer views are added directly; every other child is wrapped in a card.
        if (child instanceof com.google.android.material.navigation.NavigationView)
        {
            super.addView(child);
        }

        else {

            // The card starts flat, with radius 0 and elevation 0, matching the look at offset 0.
            CardView card = new CardView(this.getContext(), null);
            card.setRadius(0.f);
            card.addView(child);
            card.setCardElevation(0.f);
            cardContainer.addView(card);
        }

    }


    @Override
    public void setDrawerElevation(final float elevation)
    {
        // Stored so applyOffset can fall back to this value when no style matches.
        baseElevation = elevation;
        super.setDrawerElevation(elevation);
    }


    @Override
    public void setScrimColor(final int color)
    {
        baseScrimColor = color;
        super.setScrimColor(color);
    }

    public final int toAbsoluteGravity(final int gravity)
    {
        // Resolves START and END for the current layout direction, then masks with 7 (the
        // horizontal gravity bits). START in a left-to-right layout becomes LEFT.
        return Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) & 7;
    }
}
