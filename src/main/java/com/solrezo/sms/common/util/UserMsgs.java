/*
 * Sorts UserMsg objects into four lists by their type, using the type constants inherited from
 * MsgConst. addMsg creates each list on the first message of its type, so a null list means no
 * message of that type was added. The get...MsgArray methods copy a list into an array or return
 * null, and the is...Msg checks test for a non-null list.
 */
package com.solrezo.sms.common.util;

import java.io.Serializable;
import java.util.ArrayList;

public class UserMsgs implements MsgConst, Serializable {
	/**
	 * Stays null until addMsg files the first message of this type.
	 */
	protected ArrayList infoMsgs;
	protected ArrayList errMsgs;
	protected ArrayList fatalMsgs;
	protected ArrayList otherMsgs;

	/**
	 * Files the message under its type; unknown types are kept as info messages.
	 */
	public void addMsg(UserMsg msg) {
		switch (msg.getType()) {
			case ERROR_MSG:
				if (errMsgs == null) {
					errMsgs = new ArrayList();
				}

				errMsgs.add(msg);

				break;
			case INFO_MSG:
				if (infoMsgs == null) {
					infoMsgs = new ArrayList();
				}

				infoMsgs.add(msg);

				break;
			case OTHER_MSG:
				if (otherMsgs == null) {
					otherMsgs = new ArrayList();
				}

				otherMsgs.add(msg);

				break;
			case FATAL_MSG:
				if (fatalMsgs == null) {
					fatalMsgs = new ArrayList();
				}

				fatalMsgs.add(msg);

				break;
			// A type matching none of the four constants goes to the info list, so isInfoMsg then
			// returns true.
			default:
				if (infoMsgs == null) {
					infoMsgs = new ArrayList();
				}

				infoMsgs.add(msg);
		}
	}

	public UserMsg[] getErrMsgArray() {
		if (errMsgs != null) {
			// Returns null, not an empty array, when no error message was added, so callers must
			// check before iterating.
			return (UserMsg[]) errMsgs.toArray(new UserMsg[errMsgs.size()]);
		}
		else {
			return null;
		}
	}

	public UserMsg[] getFatalMsgArray() {
		if (fatalMsgs != null) {
			return (UserMsg[]) fatalMsgs.toArray(new UserMsg[fatalMsgs.size()]);
		}
		else {
			return null;
		}
	}

	public UserMsg[] getInfoMsgArray() {
		if (infoMsgs != null) {
			return (UserMsg[]) infoMsgs.toArray(new UserMsg[infoMsgs.size()]);
		}
		else {
			return null;
		}
	}

	public UserMsg[] getOtherMsgArray() {
		if (otherMsgs != null) {
			return (UserMsg[]) otherMsgs.toArray(new UserMsg[otherMsgs.size()]);
		}
		else {
			return null;
		}
	}

	public boolean isErrMsg() {
		return (errMsgs != null);
	}

	public boolean isFatalMsg() {
		return (fatalMsgs != null);
	}

	public boolean isInfoMsg() {
		return (infoMsgs != null);
	}

	public boolean isMsgSet() {
		// Stays true once any message has been added, since no list is ever cleared or reset to
		// null.
		return isInfoMsg() || isFatalMsg() || isErrMsg() || isOtherMsg();
	}

	public boolean isOtherMsg() {
		return (otherMsgs != null);
	}
}
