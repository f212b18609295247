package cn.jalvilia.infra;

/**
 * dummy class
 */
public final class R
{
    private R() {}
}
