package app.selvolor.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.QuestionType;

import java.util.List;

public final class ProductPagerAdapter extends FragmentStateAdapter {
    /**
     * The page count comes from this list: three pages, in the order diamond, point,
     * question-free.
     */
    public final List<QuestionType> plans = c9.w.Y(new QuestionType[]{QuestionType.DIAMOND, QuestionType.POINT, QuestionType.QUESTION_FREE});

    public ProductPagerAdapter(Fragment fragment) {
        super(fragment);
        te.i_2.f("fragment", fragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = new Fragment();
        return fragment;
    }

    /**
     * Must stay in step with plans, since the pager asks for exactly this many pages.
     */
    @Override
    public final int e() {
        return this.plans.size();
    }
}
