package com.solrezo.sms.common.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A B.O. list maintains a list of the same B.O. type.
 *
 * Some properties of this class:
 *     It maintains a collection of B.O. objects;
 *     An index is maintained with each B.O. in the list.
 *     Items can be added to and removed from the collection.
 */

public abstract class ListableBOList implements Serializable
{
   /**
    * Cached size of boList, rebuilt by addBO and resetIndexes.
    */
   protected int noOfBOs = 0;

   /**
    * contains collection of BO objects that are in this list;
    */
   protected ArrayList boList = new ArrayList();

   public  ListableBOList() {
   }

   /**
    * adds the passed BO to the list.
    */
   public int addBO(IListableBO newObj)
   {
      boList.add(newObj);
      noOfBOs = boList.size();
      // The new entry goes at the end, so its index is the old size.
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
         // Later entries shift down by one and need new indexes.
         resetIndexes();
         return true;
      }

      return false;
   }


   /**
    * returns the BO identified by the passed index.
    */
   public IListableBO getBO(int idx)
   {
      return ((IListableBO)boList.get(idx));
   }

   public int getNoOfBOs() {
     return (noOfBOs);
   }


   /**
    * Compares the BO at the given index with all other BOs in the list
    * and returns the index of the first duplicate, or -1.
    */
   public int hasDuplicateBOs(int idx)
   {
      int matchingIdx = -1;
      Iterator itr = boList.iterator();
      IListableBO tmpBO;
      // Throws IndexOutOfBoundsException when idx is not a valid position.
      IListableBO compareBO = (IListableBO)boList.get(idx);

      // stop at the first duplicate match.  No need to check
      // all other values.
      while (itr.hasNext() && matchingIdx == -1)
      {
         tmpBO = (IListableBO)itr.next();

         // Relies on stored indexes matching list positions so that the entry is not matched with
         // itself.
         if (tmpBO.getIdx() != idx && tmpBO.isSameAs(compareBO))
         {
            matchingIdx = tmpBO.getIdx();
         }
      }
      return matchingIdx;
   }


   /**
    * reassigns the indexes of the BOs after the list has changed.
    */
   protected void resetIndexes()
   {
      Iterator itr = boList.iterator();
      IListableBO tmpBO;
      int idxCount = 0;

      while (itr.hasNext()) {
         tmpBO = (IListableBO)itr.next();
         tmpBO.setIdx(idxCount);
         idxCount++;
      }

      noOfBOs = idxCount;
   }


   public String toString() {
    StringBuffer sBuf = new StringBuffer();

    sBuf.append("noOfBOs:" + noOfBOs + "\n");

    int iLen = boList.size();
    for (int i = 0; i < iLen; i++) {
        sBuf.append("index:" + i + "\n");
        sBuf.append(boList.get(i).toString());
    }

    return(sBuf.toString());
  }


}
