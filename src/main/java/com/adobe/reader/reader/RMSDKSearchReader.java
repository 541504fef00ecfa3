/*
 * Searches an open document for mStringToFind on a background AsyncTask and hands each hit to the
 * search list as soon as it is found. doInBackground repeatedly calls findWithCheckpoints, which
 * walks the find intervals inherited from SearchReader and calls find. find asks mReader.findText
 * for the next hit and moves mForwardFindRange past it. Each hit range is copied into a FindResult
 * with a snippet of nearby text and published to the UI thread. Picking a result while the search
 * runs stores it on the task and cancels the task, and the cancellation path then highlights the
 * result and navigates to it.
 */
package com.adobe.reader.reader;

import android.os.AsyncTask;
import android.util.Log;

import com.adobe.reader.rmsdk.RMSDKWrapperCallbackParam;
import com.adobe.reader.rmsdk.RMSDK_API;
import com.adobe.reader.rmsdk.Types;

public class RMSDKSearchReader extends SearchReader<RMSDKSearchReader.FindResult>
{
    /**
     * Holds a completion flag for one AsyncSearch; doInBackground sets mHasFinished to true after
     * its loop ends.
     */
    class BlockController
    {
        boolean mShouldCancel = false;
        boolean mHasFinished = false;
        public BlockController()
        {

        }
        
        public void setHasFinished(boolean hasFinished)
        {
            mHasFinished = hasFinished;
        }
    }

    /**
     * One search run. doInBackground returns "-1" when it stops because of cancellation and ""
     * when the intervals run out, and onPostExecute uses that value to decide whether to add the
     * final items.
     */
    class AsyncSearch extends AsyncTask<String, FindResult, String>
    {
        BlockController thisBlockController = new BlockController();
        int resultIndex = 0;

        /**
         * Outcome of the latest find, kept between iterations to decide whether to loop again.
         */
        boolean didFindSucceed = false;
        boolean loopShouldContinue = true;
        /**
         * Turned false once cancellation is seen; it gates both the find and the publish step.
         */
        boolean blockCanExecute = true;

        /**
         * Pending selection set by handleSearchItemSelection just before it cancels this task;
         * whichever cancellation path sees it first applies it and clears both fields.
         */
        boolean mPerformSelection = false;
        FindResult mSelectedResult;

        /**
         * False while doInBackground runs and true once onPostExecute runs, which AsyncTask skips
         * for a cancelled task; handleSearchItemSelection reads it to decide whether to select at
         * once.
         */
        boolean mIsFinished = false;

        public boolean isFinished()
        {
            return mIsFinished;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        protected String doInBackground(String... urls)
        {
            resetFindProcessorWithCurrentIntervals();

            mIsFinished = false;

            FindResult searchResult = null;

            do
            {
                // Checked at the top of every iteration, so cancellation takes effect between
                // finds rather than inside one. A queued selection is applied here and its fields
                // are cleared so onCancelled does not apply it a second time.
                if(this.isCancelled())
                {
                    blockCanExecute = false;
                    if(mPerformSelection && mSelectedResult != null)
                    {
                        performSelection(mSelectedResult);
                        mPerformSelection = false;
                        mSelectedResult = null;
                    }

                    return "-1";
                }
                if(blockCanExecute)
                {
                    // Locks the reader so the native find and the snippet extraction do not
                    // interleave with other code that locks mReader; mFindResultRange is read
                    // under the same lock it was written under.
                    synchronized(mReader)
                    {
                        // Only a result of 1 counts as a hit; 0 and -1 both leave didFindSucceed
                        // false.
                        int numOfFoundItems = findWithCheckpoints();

                        didFindSucceed = numOfFoundItems > 0;

                        if(didFindSucceed)
                        {
                            // The FindResult constructor copies the range, so the next find can
                            // overwrite mFindResultRange without changing this result.
                            searchResult = createFindResultForLocationRange(mFindResultRange);
                        }
                    }
                }
                // Keep looping while results are found or further find intervals remain
                loopShouldContinue = blockCanExecute && (didFindSucceed || hasMoreFindIntervals());
                // If the task was cancelled after the find, no UI callback will take the result,
                // so its range is released here; otherwise onProgressUpdate becomes its owner.
                if(blockCanExecute && didFindSucceed)
                {
                    if(this.isCancelled())
                        searchResult.release();
                    else
                        publishProgress(searchResult);
                    resultIndex++;
                }
            } while(loopShouldContinue);

            // Reached only when the loop ends without cancellation, since a cancelled run returns
            // from inside the loop.
            thisBlockController.setHasFinished(true);

            return "";
        }

        /**
         * Runs on the UI thread. A cancel that arrived after publishProgress means the result must
         * be released and the temporary list cleared instead of showing it.
         */
        protected void onProgressUpdate(FindResult... intermediateResult)
        {
            super.onProgressUpdate(intermediateResult);
            if(this.isCancelled())
            {
                intermediateResult[0].release();
                clearTempResultsArray(true);
                return;
            }
            //Add the item and notify
            addIntermediateItemAndNotify(intermediateResult[0]);
        }

        /**
         * AsyncTask calls this on the UI thread instead of onPostExecute after a cancel; it
         * applies a pending selection that the background loop did not reach.
         */
        @Override
        protected void onCancelled()
        {
            super.onCancelled();
            if(mPerformSelection && mSelectedResult != null)
            {
                performSelection(mSelectedResult);
                mPerformSelection = false;
                mSelectedResult = null;
            }
        }

        /**
         * The "-1" check keeps a cancelled run from adding the final items; mIsFinished is set
         * first in either case.
         */
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            mIsFinished = true;
            if(result.equals("-1"))
                return;
            addFinalItemsAndNotify();
        }
    }

    /**
     * Search hit holding its own copy of the found range, the snippet text, the hit offset within
     * the snippet and the search length. Whoever ends up holding it must call release once to free
     * the native range.
     */
    static class FindResult implements FindResultInterface
    {
        private final LocationRange mRange;
        private final String mText;
        private final int mIndex;
        private final int mPageNumber;
        private final int mResultLength;
        
        private boolean mNeedsRelease = true;
        
        public FindResult( LocationRange range, String text, int charIndex, int length)
        {
            mRange = range.createCopy();
            mText = text;
            mIndex = charIndex;
            mResultLength = length;
            mPageNumber = (int)mRange.getStartLocation().getPagePosition() + 1;    //visual pageList starts with 1, internal page representations start with 0
        }

        public String getContent()
        {
            return mText;
        }
        
        public int getResultIndex()
        {
            return mIndex;
        }
        
        public int getResultLength()
        {
            return mResultLength;
        }

        public int getPageNumber()
        {
            return mPageNumber;
        }
        
        /**
         * Frees the range only on the first call; later calls log a warning and do nothing, so the
         * native range is never released twice through this object.
         */
        @Override
        public void release()
        {
            if(mNeedsRelease)
            {
            	mRange.release();
            	mNeedsRelease = false;
            }
            else
            {
            	Log.w("cloudLibrary", "FindResult released twice. Ignoring!");
            }
        }
        
        /**
         * Logs an error when the object is collected while its range was never released; it does
         * not free the range itself.
         */
        @Override
        protected void finalize() throws Throwable
        {
        	super.finalize();
        	
        	if((mRange != null) && (mNeedsRelease))
        	{
        		Log.e("cloudLibrary","FindResult leaks LocationRange!");
        	}
        }
    }

    /**
     * Task of the latest startSearch; null until the first search, and replaced rather than reused
     * because an AsyncTask can execute only once.
     */
    private AsyncSearch mAsyncSearch;

    public RMSDKSearchReader(RMSDKReader reader)
    {
        super(reader);
    }

    /**
     * cancel(true) also interrupts the worker thread; the loop stops at its next isCancelled
     * check.
     */
    @Override
    protected void stopBackgroundProcessing()
    {
        //the loops condition and the isCancelled will seize the loop (See AsyncTask code)
        if(mAsyncSearch != null)
            mAsyncSearch.cancel(true);
    }

    @Override
    protected void startSearch()
    {
        mAsyncSearch = new AsyncSearch();
        mAsyncSearch.execute();
    }

    /**
     * If no search is running, the selection happens at once. Otherwise it is stored on the task,
     * and the cancelled task applies it.
     */
    @Override
    public void handleSearchItemSelection(final FindResultInterface result)
    {
        // The cast requires a FindResult created by this reader; any other FindResultInterface
        // throws ClassCastException.
        FindResult resultImpl = (FindResult)result;

        //If we are executing, set flag for performing selection at the end
        if(mAsyncSearch == null || mAsyncSearch.isCancelled() || mAsyncSearch.isFinished())
        {
            performSelection(resultImpl);
            return;
        }

        // Both fields are set before the cancel so the cancellation paths in AsyncSearch see the
        // pending selection.
        mAsyncSearch.mSelectedResult = resultImpl;
        mAsyncSearch.mPerformSelection = true;
        stopBackgroundProcessing();
    }

    /**
     * Builds the hit's context snippet: text from CONTENT_ITERATION_BACK content steps before the
     * hit start up to it, one space, then text from the hit start to CONTENT_ITERATION_FRONT steps
     * past the hit end. Line breaks become spaces and whitespace runs collapse to one.
     * startLoc.longVal receives the hit's offset in the returned string; for a leading part "red
     * fox" (7 chars) it is 8, the index just after the added space where the hit text begins.
     */
    String getNearbyText(Location location, Location end, RMSDKWrapperCallbackParam startLoc)
    {
        final Location endLoc;

        // Walks forward from the hit end to find where the trailing context stops; the iterator is
        // released once its position is taken.
        long contentIterator = mReader.getContentIterator(end);
        for(int index=0; index<CONTENT_ITERATION_FRONT; ++index)
        {
            RMSDK_API.ci_moveNext(contentIterator);
        }
        endLoc = Location.CreateFromNativeHandle(RMSDK_API.ci_getCurrentPosition(contentIterator));
        if(contentIterator!=0)
            RMSDK_API.ci_release(contentIterator);

        // A second iterator walks backward from the hit start to find where the leading context
        // begins.
        contentIterator =  mReader.getContentIterator(location);

        for(int index=0; index<CONTENT_ITERATION_BACK; ++index)
        {
            RMSDK_API.ci_movePrevious(contentIterator);
        }

        final Location searchLoc = Location.CreateFromNativeHandle(RMSDK_API.ci_getCurrentPosition(contentIterator));

        RMSDKWrapperCallbackParam endResultParam = new RMSDKWrapperCallbackParam();
        // Text from the hit start to the trailing end, so it contains the hit itself.
        RMSDK_API.reader_getRangeText(mReader.getNativeReaderHandle(), location.getHandle(), endLoc.getHandle(), endResultParam);
        String beforeHit = ((String)(endResultParam.objectVal)).replaceAll("\\r\\n|\\r|\\n", " ");
        beforeHit = beforeHit.replaceAll("\\s+", " ");

        RMSDKWrapperCallbackParam startResultParam = new RMSDKWrapperCallbackParam();
        RMSDK_API.reader_getRangeText(mReader.getNativeReaderHandle(), searchLoc.getHandle(), location.getHandle(), startResultParam);
        String contextString = ((String)(startResultParam.objectVal)).replaceAll("\\r\\n|\\r|\\n", " ");
        contextString = contextString.replaceAll("\\s+", " ");
        startLoc.longVal = contextString.length()+1; //in row length + an additional space

        contextString+=" ";
        contextString+=beforeHit;

        RMSDK_API.ci_release(contentIterator);

        // Only the Location handles created here are released; location and end stay with the
        // caller.
        endLoc.release();
        searchLoc.release();

        return contextString;
    }

    // Returns:
    //   -1 if there are no more text intervals to search on
    //   0 on first error from RMSDK's findText
    //   1 if it has found anything (after a checkpoint due to internal sdk parsing or just found more stuff)
    int findWithCheckpoints()
    {
        // Intervals are taken as consecutive boundary pairs: with boundaries a, b, c the first
        // search covers a to b, and after a result of 0 or -1 the index moves by one so the next
        // search covers b to c.
        if(hasMoreFindIntervals() == false)
            return -1;

        // The flag is set after each exhausted interval, so the processor is reset once per
        // interval and not on every call.
        if(mShouldLoadNewInterval)
        {
            resetFindProcessor(mFindIntervals.get(mCurrentIntervalIndex),mFindIntervals.get(mCurrentIntervalIndex + 1));
            mShouldLoadNewInterval = false;
        }

        int result = find();
        
        if(result <= 0)
        {
            mCurrentIntervalIndex++;
            mShouldLoadNewInterval = true;
        }

        return result;
    }

    // Returns:
    //   0 on first error from RMSDK's findText
    //   1 if it has found anything (after a checkpoint due to internal sdk parsing or just found more stuff)
    //   -1 if the from (forward) find location is the same as the to location (end), if nothing more was found after the first search, or on an unexpected findText result
    //	  Note: Essentially returns -1 if it needs to load next interval also
    int find()
    {
        // A forward range whose start has reached its end is used up, but it is still searched
        // once while mIsFirstSearch is set.
        boolean isSameLocation = mForwardFindRange.getStartLocation().compare(mForwardFindRange.getEndLocation()) == Location.COMPARISION_RESULT.SAME;

        if(!isSameLocation || mIsFirstSearch)
        {
            int findTextResult;
            {
                RMSDKWrapperCallbackParam startLocHandle = new RMSDKWrapperCallbackParam();
                RMSDKWrapperCallbackParam endLocHandle = new RMSDKWrapperCallbackParam();

                // SF_WRAP is passed on every call; the found range comes back through the two
                // handle params, where 0 means that end was not returned and the old value is
                // kept.
                findTextResult = mReader.findText(mStringToFind, mForwardFindRange.getStartLocation(), mForwardFindRange.getEndLocation(), Types.SEARCH_FLAGS.SF_WRAP.getNumVal(), startLocHandle, endLocHandle);

                if(findTextResult == 1)
                {
                    long startHandle = startLocHandle.longVal;
                    long endHandle = endLocHandle.longVal;

                    //start: update the found range
                    if(startHandle != 0)
                    {
                        mFindResultRange.setStartLocation(startHandle);
                    }

                    if(endHandle != 0)
                    {
                        mFindResultRange.setEndLocation(endHandle);
                    }
                    //end: update the found range

                    //Document anchor update
                    mForwardFindRange.setStartLocation(mFindResultRange.getEndLocation());

                    mIsFirstSearch = false;
                }
            }

            // A 0 on the first search is returned as 0; later it becomes -1 below, and unless the
            // task is cancelled the processor is reset with the forward range's end and start in
            // that order. This reads mAsyncSearch, so find must run while a task exists.
            if(findTextResult == 0)
            {
                if(mIsFirstSearch)
                {
                    return 0;
                }
                else if(!mAsyncSearch.isCancelled())
                {
                    //No results, try and get the next interval here
                    resetFindProcessor(mForwardFindRange.getEndLocation(), mForwardFindRange.getStartLocation());
                }
            }
            else if(findTextResult != 1)
            {
                // function error
                Log.d("cloudLibrary","Warning: Unexpected error in findText");
            }

            // Only 1 passes through; 0 after the first search and any unexpected code both become
            // -1, which makes findWithCheckpoints move on to the next interval.
            return findTextResult == 1 ? 1 : -1;
        }
        else
        {
            return -1;
        }
    }

    /**
     * Pairs the snippet with the hit offset from getNearbyText and the search text length; in the
     * "red fox" example the hit spans mStringToFind.length() chars starting at offset 8.
     */
    FindResult createFindResultForLocationRange(LocationRange range)
    {
        RMSDKWrapperCallbackParam textOffsetParam = new RMSDKWrapperCallbackParam();
        final String nearbyText = getNearbyText(range.getStartLocation(), range.getEndLocation(), textOffsetParam);
        int textOffset = (int)textOffsetParam.longVal;

        return new FindResult(range, nearbyText, textOffset, mStringToFind.length());
    }

    /**
     * Does nothing for null or for a range with an invalid end. It is called from the UI thread
     * and, in the cancel path of doInBackground, from the worker thread.
     */
    void performSelection(FindResult result)
    {
        if(result != null && result.mRange.getStartLocation().isValid() && result.mRange.getEndLocation().isValid())
        {
            //Select current result
            mReader.removeAllHighlights(Types.HIGHLIGHT_TYPE.HT_SELECTION);
            mReader.addHighlight(Types.HIGHLIGHT_TYPE.HT_SELECTION, result.mRange);
            mReader.setForcePageRefresh();

            mReader.getReaderNavigation().navigateToLocation(result.mRange.getStartLocation());
        }
    }
}
