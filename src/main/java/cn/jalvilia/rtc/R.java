package cn.jalvilia.rtc;

/**
 * dummy class
 */
public final class R
{
    private R() {}
}
