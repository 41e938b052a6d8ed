/*
 * Holds one RecyclerView row, which subclasses fill in bind, and offers helpers for common row
 * views. loadImage loads a URL into an image view through the caller's Glide RequestManager.
 * loadDuration turns a second count into clock text with DurationFormatter and hands it toward a
 * TextViewConsumer. loadVideoThumbnail asks the FavoriteRepository about a video id and lets
 * ColorConsumer tint an icon and label from the Boolean answer. The context and repository are
 * fixed in the constructor, and ColorConsumer reads the context back from this holder. Each helper
 * checks its arguments for null before doing any work.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import app.db.action.FavoriteRepository;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public final Context context;
    public final FavoriteRepository videoLoader;

    public abstract void bind(T t, int i);

    public BaseViewHolder(Context adapterContext, ViewDataBinding dataBinding) {
        // dataBinding.mRoot is read before adapterContext is checked, so a null binding throws
        // NullPointerException first.
        super(dataBinding.mRoot);
        // A null context reaches checkNotNullParameter, which throws naming adapterContext, so the
        // fields are set only for a non-null context.
        if (adapterContext != null) {
            this.context = adapterContext;
            Intrinsics.checkNotNullExpressionValue(getClass().getSimpleName(), "javaClass.simpleName");
            // Each holder gets its own repository instance, which in this class only
            // loadVideoThumbnail uses.
            this.videoLoader = new FavoriteRepository();
            return;
        }
        Intrinsics.checkNotNullParameter(adapterContext, "adapterContext");
        throw null;
    }

    @SuppressLint("CheckResult")
    public final void loadImage(AppCompatImageView appCompatImageView, String str, RequestManager requestManager) {
        if (appCompatImageView == null) {
            Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
            throw null;
        } else if (str == null) {
            Intrinsics.checkNotNullParameter(str, "url");
            throw null;
        } else if (requestManager != null) {
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded, transformed
            // result on disk, so a rebound row can reuse either.
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder request = requestManager.as(Drawable.class);
            request.load(str);
            request.apply(options).into(appCompatImageView);
        } else {
            Intrinsics.checkNotNullParameter(requestManager, "requestManager");
            throw null;
        }
    }

    @SuppressLint("CheckResult")
    public final void loadDuration(long j, TextView textView) {
        if (textView != null) {
            // The string built by DurationFormatter is meant for TextViewConsumer, which sets it
            // on textView.
            e.a.d_2.a(new DurationFormatter(j)).b(e.a.g.b_2.a()).a(e.a.a.a.b_2.a()).a(new TextViewConsumer(textView));
        } else {
            Intrinsics.checkNotNullParameter(textView, "textView");
            throw null;
        }
    }

    @SuppressLint("CheckResult")
    public final void loadVideoThumbnail(String videoId, TextView textView, ImageView imageView) {
        if (videoId == null) {
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            throw null;
        } else if (textView == null) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            throw null;
        } else if (imageView != null) {
            // The favorite lookup result goes to ColorConsumer, which colors imageView and
            // textView with one of two colors depending on whether it is true.
            this.videoLoader.isFavorite(this.context, videoId).b(e.a.g.b_2.a()).a(e.a.a.a.b_2.a()).a(new ColorConsumer<>(this, imageView, textView));
        } else {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            throw null;
        }
    }
}
