/*
 * Declares a lookup that returns the AgreementChange for a given change id.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.AgreementChange;

public interface AgreementChangeMapper {

    AgreementChange selectByChangeId(Long changeId);
}
