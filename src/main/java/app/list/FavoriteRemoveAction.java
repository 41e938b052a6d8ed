/*
 * Holds the view model, row position and context that removeFavorite captures for one delete, so
 * run can use them once the delete chain calls it.
 */
package app.list;

import android.widget.Toast;

import com.drawing.webtoon.R;

/**
 * Completion step for removeFavorite's delete: posts the row position to changedPosition, then
 * shows the label_favorite_3 toast.
 */
public final class FavoriteRemoveAction implements e.a.d.a_2 {
    public final app.list.FavoriteViewModel viewModel;
    public final int position;
    public final android.content.Context context;


    @Override
    public final void run()
    {
        // LiveData.setValue must be called on the main thread, so this action has to be run there.
        viewModel.changedPosition.setValue(position);
        (Toast.makeText(context, context.getString(R.string.label_favorite_3), Toast.LENGTH_SHORT)).show();
    }

    public FavoriteRemoveAction(app.list.FavoriteViewModel viewModel, int position, android.content.Context context)
    {
            super();
        this.viewModel = viewModel;
        this.position = position;
        this.context = context;
    }

}
