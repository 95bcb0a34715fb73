// Stand-in for HappyBubble (not served on Maven Central): only the members this app calls.
package com.xujiaji.happybubble;

/** UP_AND_DOWN puts the bubble below the clicked view, or above it when there is more room there. */
public enum Auto {
    UP_AND_DOWN
}
