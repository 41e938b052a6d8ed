package app.listener;

import app.model.PlayModel;
import app.ui.BaseListener;

/*
* onItemPlay : 아이템 재생
* onItemRemove : 아이템 삭제
* */

public interface ItemActionListener extends BaseListener{
    /**
     * The row binding passes its own bound position and item at click time.
     */
    public void onItemPlay(int position, PlayModel item);
    public void onItemRemove(int position,PlayModel item);
}
