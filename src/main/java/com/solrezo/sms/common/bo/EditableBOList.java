package com.solrezo.sms.common.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps ListableEditableBO entries whose stored index always equals their list position, along
 * with a count of entries not flagged for removal.
 */
public abstract class EditableBOList implements Serializable
{
   /**
    * Cached size of boList; every method that changes the list must refresh it.
    */
   protected int noOfBOs = 0;
   /**
    * Entries not flagged for removal; removeBO lowers it, while deleteBO and undo recount it.
    */
   protected int noOfNonRemovedBOs = 0;

   /**
    * contains collection of BO objects that are in this list;
    */
   protected ArrayList boList = new ArrayList();

   public  EditableBOList() {
   }

   /**
    * adds the passed BO to the list.
    */
   public int addBO(ListableEditableBO newObj)
   {
      boList.add(newObj);
      noOfBOs = boList.size();

      // An entry already flagged for removal is stored but not counted, e.g. adding 3 entries with
      // one removed gives 3 and 2.
      if (!newObj.isRemove()) { noOfNonRemovedBOs++; }

      // The new entry sits at the end, so with 4 entries already present it gets index 4.
      int idx = noOfBOs-1;
      newObj.setIdx(idx);
      return idx;
   }

   /**
    * adds a new BO to the list and returns the index of the new record.
    */
   public abstract int addNewBO();

   /**
    * removes the BO from the list that is at the identified position.
    */
   public boolean deleteBO(int idx)
   {
      // Only the upper bound is checked; a negative idx makes ArrayList.remove throw
      // IndexOutOfBoundsException.
      if (idx < noOfBOs)
      {
         boList.remove(idx);
         // Deleting shifts later entries down, so every index and both counts are rebuilt.
         resetIndexes();
         return true;
      }

      return false;
   }


   /**
    * returns the BO identified by the passed index.
    */
   public ListableEditableBO getBO(int idx)
   {
      // Throws IndexOutOfBoundsException for an index outside the list.
      return ((ListableEditableBO)boList.get(idx));
   }

   public int getNoOfBOs() {
     return (noOfBOs);
   }


   public int getNoOfNonRemovedBOs() {
     return (noOfNonRemovedBOs);
   }


   /**
    * Compares the BO at the given index with all other BOs in the list
    * and returns the index of the first duplicate, or -1.
    */
   public int hasDuplicateBOs(int idx)
   {
      // Compares stored indexes rather than positions, so it relies on them matching the list
      // order.
      int matchingIdx = -1;
      Iterator itr = boList.iterator();
      ListableEditableBO tmpBO;
      ListableEditableBO compareBO = (ListableEditableBO)boList.get(idx);

      // stop at the first duplicate match.  No need to check
      // all other values.
      while (itr.hasNext() && matchingIdx == -1)
      {
         tmpBO = (ListableEditableBO)itr.next();

         // Skips the entry itself; removed entries are still compared here.
         if (tmpBO.getIdx() != idx && tmpBO.isSameAs(compareBO))
         {
            matchingIdx = tmpBO.getIdx();
         }
      }
      return matchingIdx;
   }

   /**
    * Compares all non-removed BO in the list to this BO to see if
    * this BO duplicates any one of the other non-remove BO.
    */
   public int hasDuplicateNonRemovedBOs(int idx) {
      int matchingIdx = -1;
      Iterator itr = boList.iterator();
      ListableEditableBO tmpBO;
      ListableEditableBO  compareBO = (ListableEditableBO)boList.get(idx);

      // stop at the first duplicate match.  No need to check
      // all other values.
      while (itr.hasNext() && matchingIdx == -1) {
         tmpBO = (ListableEditableBO)itr.next();

         // Also skips entries flagged for removal, so a removed copy never counts as a duplicate.
         if (tmpBO.getIdx() != idx  && !tmpBO.isRemove() && tmpBO.isSameAs(compareBO)) {
           matchingIdx = tmpBO.getIdx();
         }
      }
      return (matchingIdx);
   }


   /**
    * edits the BO in the list, but does not delete it from the system.
    * The BO is still retained in the system.
    */
   public boolean removeBO(int idx)
   {
      // Flags the entry instead of taking it out of the list, so it keeps its index and noOfBOs
      // does not change.
      if (idx < noOfBOs)
      {
         ListableEditableBO tmpBO = (ListableEditableBO)boList.get(idx);

         // Guards against counting the same entry twice when it is removed again.
         if (!tmpBO.isRemove())
         {
            tmpBO.setRemove();
            noOfNonRemovedBOs--;
         }
         return true;
      }

      return false;
   }


   /**
    * reassigns the indexes of the BOs and recounts them after the list has changed.
    */
   private void resetIndexes()
   {
      // Counts are rebuilt from scratch, so the result is correct whatever state the cached values
      // were in.
      Iterator itr = boList.iterator();
      ListableEditableBO tmpBO;
      int idxCount = 0;
      int nonRemoveCount = 0;

      while (itr.hasNext()) {
         tmpBO = (ListableEditableBO)itr.next();
         tmpBO.setIdx(idxCount);
         idxCount++;

         if (!tmpBO.isRemove()) {
           nonRemoveCount ++;
         }
      }

      noOfBOs = idxCount;
      noOfNonRemovedBOs = nonRemoveCount;
   }


   public String toString() {
    StringBuffer sBuf = new StringBuffer();

        sBuf.append("noOfBOs:" + noOfBOs + ":noOfNonRemovedBOs:" + noOfNonRemovedBOs + "\n");

    int iLen = boList.size();
    for (int i = 0; i < iLen; i++)
    {
      sBuf.append("index:" + i + "\n");
      sBuf.append(boList.get(i).toString());
    }

    return(sBuf.toString());
  }


  /**
   * Brand-new entries are dropped and every other entry is returned to its earlier state, then the
   * indexes and counts are rebuilt.
   */
  public void undo() {
    Iterator itr = boList.iterator();
    ListableEditableBO tmpBO;
    while (itr.hasNext()) {
      tmpBO = (ListableEditableBO) itr.next();

      // completely remove newly added BO's from the B.O. list because there
      // nothing we can do to to bring them back to the original state.
      if (tmpBO.isBrandNew()) {
        // The iterator's own remove is used; removing through boList here would throw
        // ConcurrentModificationException.
        itr.remove();
      }
      else {
        tmpBO.undo();
      }
    }

    // must reset the indexes and both counts because some list entries may have been removed;
    // the counts are taken after undo, since undo can change the remove flag.
    resetIndexes();
  }

}
