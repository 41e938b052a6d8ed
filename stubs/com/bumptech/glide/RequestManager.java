// Stand-in for the image loader's RequestManager under its real name: the same class as c.c.a.m.
package com.bumptech.glide;

public class RequestManager extends c.c.a.m {
}
