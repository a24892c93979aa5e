package base;

/**
 * A screen that hosts BaseMvpFragment pages; the fragments reach it through their activity field.
 */
public interface BaseActivity {
}
