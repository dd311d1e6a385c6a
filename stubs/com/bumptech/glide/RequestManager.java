// Stand-in for the image loading library's request manager type.
package com.bumptech.glide;

public class RequestManager {
}
