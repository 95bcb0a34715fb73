// Stand-in for Glide 3 as relocated into the Live800 chat SDK (not served): a thin layer over Glide 4.
package com.lornetec.third.glide.request;

import com.lornetec.third.glide.request.target.Target;

public interface RequestListener<T, R> {

    boolean onException(Exception e, T model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, T model, Target<R> target, boolean isFromMemoryCache, boolean isFirstResource);
}
