/*
 * Copies the Boolean favorite flag from checkFavorite's chain into favoriteState; setValue must
 * run on the main thread.
 */
package app.list;

public final class VideoStateConsumer<T> implements e.a.d.b_2 {
    public final app.list.FavoriteViewModel viewModel;


    @Override
    public void accept(Object it)
    {
        viewModel.getFavoriteState().setValue((Boolean) it);
    }

    public VideoStateConsumer(app.list.FavoriteViewModel viewModel)
    {
            super();
        this.viewModel = viewModel;
    }

}
