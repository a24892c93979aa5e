package com.quanelin.myframe;

import java.util.ArrayList;
import java.util.List;

import carditem.CardItem;

import lottery.app.res.R;

/**
 * The 15 face-down cards of a new card game round.
 */
public class CardDataFactory {
    public List createCards() {
        List<CardItem> cards = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            cards.add(new CardItem(R.mipmap.back_card_venue));
        }
        return cards;
    }
}
