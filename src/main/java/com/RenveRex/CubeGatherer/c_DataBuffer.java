package com.RenveRex.CubeGatherer;

// The type of c_MyApp.m_BankFile; the game calls no member of it.
class c_DataBuffer{
}
