/*
 * Gathers an item id, a destination Fragment, a transaction name, a shared View and a byte type
 * into one mutable holder. The constructor sets them in that order, and each can be replaced later
 * through its public field or setter. No value is checked, so a null fragment, view or name passes
 * through unchanged.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

import android.view.View;

import androidx.fragment.app.Fragment;

public class MessageSearchItemSelectedObject {
    public int itemId;
    public Fragment destination;
    public String transactionName;
    public View sharedView;
    /**
     * A byte holds only -128 to 127, so callers with an int value must cast it, and larger values
     * wrap around.
     */
    public byte type;

    public MessageSearchItemSelectedObject(int itemId, Fragment destination, String transactionName, View sharedView, byte type){
        this.itemId = itemId;
        this.destination = destination;
        this.transactionName = transactionName;
        this.sharedView = sharedView;
        this.type = type;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public Fragment getDestination() {
        return destination;
    }

    public void setDestination(Fragment destination) {
        this.destination = destination;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public View getSharedView() {
        return sharedView;
    }

    public void setSharedView(View sharedView) {
        this.sharedView = sharedView;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }
}
