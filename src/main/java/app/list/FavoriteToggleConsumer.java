/*
 * Chooses between removing and adding a favorite once the stored flag for one item is known. True
 * calls removeFavorite, and false inserts the item and attaches a FavoriteAddAction carrying the
 * same position and context.
 */
package app.list;

import app.model.PlayModel;

public final class FavoriteToggleConsumer<T> implements e.a.d.b_2 {
    public final app.list.FavoriteViewModel viewModel;
    public final android.content.Context context;
    public final int position;
    public final PlayModel item;


    @Override
    public void accept(Object it)
    {
        // The value must be a non-null Boolean; unboxing a null throws a NullPointerException.
        if ((Boolean) it)
            viewModel.removeFavorite(context, position, item);
        else
        {
            viewModel.repository.insertFavorite(context, item).b(e.a.g.b_2.a()).a(e.a.a.a.b_2.a()).a(new FavoriteAddAction(viewModel, position, context));
        }
    }

    public FavoriteToggleConsumer(app.list.FavoriteViewModel viewModel, android.content.Context context, int position, PlayModel item)
    {
            super();
        this.viewModel = viewModel;
        this.context = context;
        this.position = position;
        this.item = item;
    }

}
