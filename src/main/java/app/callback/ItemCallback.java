/*
 * Callback that reports an item event by dispatch type, with the item's data.
 */
package app.callback;

/**
 * item事件回调
 */
public interface ItemCallback {


    void onItemEvent(int itemCallDispatchType, Object bean);


}
