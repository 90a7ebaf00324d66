/*
 * Renders a score ranking table in which row 0 is a header and every later row shows one
 * SelectRanksBean's name, score and rank. The ranks list starts empty and is filled by the caller,
 * which must then notify the adapter. Holders keep their view binding, so no lookup is needed on
 * bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScoreTableBinding;

import com.solrivan.common.bean.SelectRanksBean;

import java.util.ArrayList;
import java.util.List;

public final class ScoreRankAdapter extends RecyclerView.Adapter<ScoreRankAdapter.ScoreRankViewHolder> {

    public final List<SelectRanksBean> ranks;

    public ScoreRankAdapter() {
        ranks = new ArrayList<>();
    }

    @NonNull
    @Override
    public ScoreRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScoreTableBinding binding = ScoreTableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScoreRankViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreRankViewHolder holder, int position) {
        // The bean at position 0 is read but its fields are never shown, so the first entry of
        // ranks stands in the header's place.
        SelectRanksBean bean = ranks.get(position);

        // The first row is the table header.
        boolean isTitle = position == 0;
        holder.binding.clTitle.setVisibility(!isTitle ? View.GONE : View.VISIBLE);
        holder.binding.clScoreContent.setVisibility(isTitle ? View.GONE : View.VISIBLE);

        // The separator is hidden on the last row; with a single entry, the header itself is the
        // last row and loses the separator.
        boolean isLast = position == getItemCount() - 1;
        holder.binding.vEndLine.setVisibility(isLast ? View.GONE : View.VISIBLE);

        if (!isTitle) {
            holder.binding.studentNameTitle.setText(bean.studentName);
            holder.binding.studentScoreTitle.setText(bean.score);
            holder.binding.orderNumberTitle.setText(bean.rank);
        }
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    public static final class ScoreRankViewHolder extends RecyclerView.ViewHolder {

        public ScoreTableBinding binding;

        public ScoreRankViewHolder(@NonNull ScoreTableBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
}
