package unnamed;

import a.a.b.o;
import a.c.h.a.i_2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import app.ui.PagesFragment;
import app.web.Browser;
import app.web.PageStore;
import app.web.status.StatusCodes;

import f.d.b.g_2;

/**
 * The index selects the reaction to each emitted value. launchWebView must be a PagesFragment for
 * every index.
 */
public final class SwitchObserver<T> implements o {

    public final int index;
    public final Object launchWebView;

    @Override
    public final void a(Object it) {
        switch(this.index) {
            case 0:
                Integer value = (Integer)it;
                Context context = ((PagesFragment)this.launchWebView).da();
                i_2 fragment = (PagesFragment)this.launchWebView;
                // A null value never reaches the toast and ends in an exception.
                if (value == null) {
                    g_2.a();
                    throw null;
                }

                g_2.a(value, "it!!");
                // 0 is the short toast length.
                Toast.makeText(context, fragment.a(value.intValue()), 0).show();
                return;
            case 1:
                value = (Integer)it;
                // The current page URL is saved before value is checked. A null value still saves
                // and only then throws.
                PageStore store = PagesFragment.getPageStore((PagesFragment)this.launchWebView);
                context = ((PagesFragment)this.launchWebView).da();
                g_2.a(context, "requireContext()");
                String url = ((Browser)PagesFragment.getBrowserHost((PagesFragment)this.launchWebView).browser).getPage().url;
                // A page with no URL throws before anything is saved.
                if (url == null) {
                    g_2.a();
                    throw null;
                }

                store.save(context, url);
                RecyclerView.a_2 adapter = PagesFragment.getAdapter((PagesFragment)this.launchWebView);
                if (value == null) {
                    g_2.a();
                    throw null;
                }

                g_2.a(value, "it!!");
                adapter.b(value.intValue());
                return;
            case 2:
                value = (Integer)it;
                // The return values of secondary() and tertiary() are ignored. The literals 2 and
                // 1 are what get compared.
                int primary = StatusCodes.primary();
                if (value == null || value.intValue() != primary) {
                    StatusCodes.secondary();
                    if (value == null || value.intValue() != 2) {
                        StatusCodes.tertiary();
                        // Only a value of 1 turns the adapter flag on. Null or any other unmatched
                        // value returns with no change.
                        if (value == null || value.intValue() != 1) {
                            return;
                        }

                        PagesFragment.getAdapter((PagesFragment)this.launchWebView).b(true);
                        PagesFragment.getAdapter((PagesFragment)this.launchWebView).b(PagesFragment.getAdapter((PagesFragment)this.launchWebView).f_3);
                        return;
                    }
                }

                // Reached when value equals primary() or 2. The flag goes off, and f_3 is passed
                // back to the adapter.
                PagesFragment.getAdapter((PagesFragment)this.launchWebView).b(false);
                PagesFragment.getAdapter((PagesFragment)this.launchWebView).b(PagesFragment.getAdapter((PagesFragment)this.launchWebView).f_3);
                return;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }

    public SwitchObserver(int index, Object launchWebView) {
        this.index = index;
        this.launchWebView = launchWebView;
    }
}
