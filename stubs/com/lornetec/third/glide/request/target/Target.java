// Stand-in for Glide 3 as relocated into the Live800 chat SDK (not served): a thin layer over Glide 4.
package com.lornetec.third.glide.request.target;

/**
 * Where a load goes; callers only name the type.
 */
public interface Target<R> {
}
