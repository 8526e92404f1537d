package uts.sdk.modules.ustOnnx;

public final class R {
    private R(){}
}
