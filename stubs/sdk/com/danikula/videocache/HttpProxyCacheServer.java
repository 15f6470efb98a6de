// Stand-in for AndroidVideoCache's HttpProxyCacheServer (the library is not served): no local proxy and no cache;
// getProxyUrl hands back the original URL, so players load the video straight from its source.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

public class HttpProxyCacheServer {

    private final FileNameGenerator fileNameGenerator;

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private HttpProxyCacheServer(Builder builder) {
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {

        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
