package app.listeners;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.melbebex.yachtsmarina.ShowPDFFileLayout;

// Once the PDF is loaded, build the page orders and load it again with them.
public final class PdfPageListener implements OnLoadCompleteListener {

    // View.
    public final ShowPDFFileLayout layout;

    public PdfPageListener(ShowPDFFileLayout layout) {
        this.layout = layout;
    }

    /**
     * Called after a first load; builds both page orders, then reloads pdfPath from assets showing
     * pages in orderedPages order. nbOfPages of 0 leaves both arrays empty.
     */
    @Override
    public final void loadComplete(int nbOfPages) {

        // Pages in order.
        int[] pages = new int[nbOfPages];
        // Identity order: for 3 pages, orderedPages becomes {0, 1, 2}.
        int pageIndex = 0;
        for (int page = 0; page < nbOfPages; page++) {
            pages[pageIndex] = page;
            pageIndex++;
        }
        ShowPDFFileLayout.orderedPages = pages;

        // Pages in reverse order.
        int[] reversed = new int[nbOfPages];
        int reversedIndex = 0;
        // Reverse order: for 3 pages, reversedPages becomes {2, 1, 0}.
        for (int page = nbOfPages - 1; page >= 0; page--) {
            reversed[reversedIndex] = page;
            reversedIndex++;
        }
        ShowPDFFileLayout.reversedPages = reversed;


        // Map pages with loaded PDF file.
        ShowPDFFileLayout.pdfView.fromAsset(ShowPDFFileLayout.pdfPath)

                // Show the pages in this order.
                .pages(ShowPDFFileLayout.orderedPages)

                // Load first page by default.
                .defaultPage(0)

                // Enable swiping.
                .enableSwipe(true)

                // No scroll handle.
                .scrollHandle(null)

                // Enable anti-aliasing.
                .enableAntialiasing(true)

                // Swipe vertically.
                .swipeHorizontal(false)

                // Automatic page spacing.
                .autoSpacing(true)

                // Fit width and height.
                .pageFitPolicy(FitPolicy.BOTH)

                // Enable page fling.
                .pageFling(true)

                // Snap pages to the screen.
                .pageSnap(true)

                // Fit each page to the view.
                .fitEachPage(true)

                // Disable night mode.
                .nightMode(false)

                        // Render annotations.
                .enableAnnotationRendering(true)

                        // Event: page changed.
                .onPageChange(new OnPageChangeListener() {

                    // Looks up the index of newPage in reversedPages, then reads orderedPages at
                    // that index. For 3 pages, newPage 0 sits at index 2, giving 2; newPage 1
                    // gives 1.
                    @Override
                    public void onPageChanged(int newPage, int totalPages) {

                        // Find the position of the page in the reversed order.
                        int position = 0;
                        int reversedPosition = 0;
                        while (true) {
                            // The static array is read on every pass, so it is whatever the field
                            // holds when the page changes.
                            int[] reversedPages = ShowPDFFileLayout.reversedPages;
                            if (reversedPosition >= reversedPages.length) {
                                // -1 means newPage is not in reversedPages; no position then
                                // matches, so the second loop returns early.
                                reversedPosition = -1;
                                break;
                            }
                            if (reversedPages[reversedPosition] == newPage) {
                                break;
                            }
                            reversedPosition++;
                        }

                        // Read the page at that position in the ordered pages.
                        int[] orderedPages;
                        while (true) {
                            orderedPages = ShowPDFFileLayout.orderedPages;
                            if (position >= orderedPages.length) {
                                return;
                            }
                            if (position == reversedPosition) {
                                break;
                            }
                            position++;
                        }
                        int gradient = orderedPages[position];
                    }
                })

                // Remove PDF loading indicator.
                .onLoad(new OnLoadCompleteListener() {

                    // A separate listener, not this class, so finishing the reload does not start
                    // another one.
                    @Override
                    public void loadComplete(int nbOfPages) {
                        layout.loadingIndicator.hide();
                    }
                }).load();
    }
}
