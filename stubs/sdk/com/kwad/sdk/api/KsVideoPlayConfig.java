// Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig: the reward video show options (the app
// passes null).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
