package com.bumptech.glide.load.data;

/** Stand-in for Glide's DataFetcher: opens the data behind a model. */
public interface e {
}
