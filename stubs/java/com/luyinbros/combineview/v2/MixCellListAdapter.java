// Stand-in for com.luyinbros.combineview.v2.MixCellListAdapter (not served by any registry): a
// RecyclerView adapter made of cells. Rows run: status cell, content cells in the order added,
// loading-more footer; a cell has rows only while enabled.
package com.luyinbros.combineview.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.luyinbros.combineview.common.ViewHolderLifecycle;

import java.util.ArrayList;
import java.util.List;

public class MixCellListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private StatusCell<?> statusCell;
    private final List<RecyclerViewCell<?>> cells = new ArrayList<>();
    private LoadingMoreCell<?> loadMoreCell;

    private RecyclerView.LayoutManager layoutManager;
    private final List<RecyclerView.ItemDecoration> itemDecorations = new ArrayList<>();
    private RecyclerView recyclerView;

    /**
     * Adapter view type i stands for the cell typeCells[i] with its own type typeValues[i].
     */
    private final List<RecyclerViewCell<?>> typeCells = new ArrayList<>();
    private final List<Integer> typeValues = new ArrayList<>();

    /**
     * Filled by findCell: the position inside the cell it returned.
     */
    private int cellPosition;

    public MixCellListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setStatusCell(StatusCell<?> cell) {
        cell.setAdapter(this);
        statusCell = cell;
    }

    public void addCell(RecyclerViewCell<?> cell) {
        cell.setAdapter(this);
        cells.add(cell);
    }

    public void setLoadMoreCell(LoadingMoreCell<?> cell) {
        cell.setAdapter(this);
        loadMoreCell = cell;
    }

    /**
     * True while a loading-more footer is set and enabled.
     */
    public boolean isLoadMoreEnable() {
        return loadMoreCell != null && loadMoreCell.isEnable();
    }

    /**
     * Kept, and set on the RecyclerView when the adapter is attached to it.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Kept, and put on the RecyclerView the adapter is attached to.
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        itemDecorations.add(decoration);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    public List<RecyclerView.ItemDecoration> getItemDecorations() {
        return itemDecorations;
    }

    RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Rows of the enabled content cells: neither the status rows nor the footer.
     */
    public int getTotalCount() {
        int count = 0;
        for (RecyclerViewCell<?> cell : cells) {
            count += rows(cell);
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return rows(statusCell) + getTotalCount() + rows(loadMoreCell);
    }

    private static int rows(RecyclerViewCell<?> cell) {
        return cell != null && cell.isEnable() ? cell.getCount() : 0;
    }

    /**
     * The cell showing the adapter position; sets cellPosition to the position inside it.
     */
    private RecyclerViewCell<?> findCell(int position) {
        int start = 0;
        int statusRows = rows(statusCell);
        if (position < statusRows) {
            cellPosition = position;
            return statusCell;
        }
        start += statusRows;
        for (RecyclerViewCell<?> cell : cells) {
            int count = rows(cell);
            if (position < start + count) {
                cellPosition = position - start;
                return cell;
            }
            start += count;
        }
        if (position < start + rows(loadMoreCell)) {
            cellPosition = position - start;
            return loadMoreCell;
        }
        throw new IndexOutOfBoundsException("position " + position + ", item count " + getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        RecyclerViewCell<?> cell = findCell(position);
        int cellType = cell.getItemViewType(cellPosition);
        for (int i = 0; i < typeCells.size(); i++) {
            if (typeCells.get(i) == cell && typeValues.get(i) == cellType) {
                return i;
            }
        }
        typeCells.add(cell);
        typeValues.add(cellType);
        return typeCells.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return typeCells.get(viewType).onCreateViewHolder(inflater, parent, typeValues.get(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewCell<?> cell = findCell(position);
        cell.bindViewHolder(holder, cellPosition);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        for (RecyclerView.ItemDecoration decoration : itemDecorations) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        for (RecyclerView.ItemDecoration decoration : itemDecorations) {
            recyclerView.removeItemDecoration(decoration);
        }
        this.recyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolderLifecycle) {
            ((ViewHolderLifecycle) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolderLifecycle) {
            ((ViewHolderLifecycle) holder).onViewDetachedFromWindow();
        }
    }
}
