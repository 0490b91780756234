// Stand-in for Minecraft's GL state cache: every call is a no-op except the matrix push/pop depth it records.
package net.minecraft.client.renderer;

public class GlStateManager {
    /**
     * The GL calls below change no state; only push and pop move this counter, while Minecraft's
     * calls reach OpenGL.
     */
    public static int matrixDepth;

    public enum SourceFactor { ONE, SRC_ALPHA }

    public enum DestFactor { ZERO, ONE_MINUS_SRC_ALPHA }

    public enum CullFace { BACK }

    public static void func_179094_E() {
        matrixDepth++;
    }

    public static void func_179121_F() {
        matrixDepth--;
    }

    public static void func_179084_k() {
    }

    public static void func_179147_l() {
    }

    public static void func_179089_o() {
    }

    public static void func_179129_p() {
    }

    public static void func_179091_B() {
    }

    public static void func_179101_C() {
    }

    public static void func_179097_i() {
    }

    public static void func_179126_j() {
    }

    public static void func_179118_c() {
    }

    public static void func_179141_d() {
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_179092_a(int func, float ref) {
    }

    public static void func_179112_b(int src, int dst) {
    }

    public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {
    }

    public static void func_187407_a(CullFace face) {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179139_a(double x, double y, double z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179124_c(float r, float g, float b) {
    }

    public static void func_179131_c(float r, float g, float b, float a) {
    }
}
